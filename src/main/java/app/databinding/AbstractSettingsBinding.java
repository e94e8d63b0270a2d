/*
 * Base binding for the search header, wrapping two constraint layouts and an included profile icon
 * binding; SettingsBinding adds click handling and profile state from the view model.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.results.ZenvoTorViewModel;

import common.HeaderBinding;

/**
 * Settings header views with a ZenvoTorViewModel; AppBarBinding holds this binding as
 * searchHeader.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final HeaderBinding profileIcon;
    public final ConstraintLayout settingsLayout;
    @Bindable
    public ZenvoTorViewModel viewModel;

    public abstract void setViewModel(ZenvoTorViewModel zenvoTorViewModel);

    public AbstractSettingsBinding(Object _bindingComponent, View root, ConstraintLayout contentLayout2, HeaderBinding profileIcon2, ConstraintLayout settingsLayout2) {
        // Two observable slots: SettingsBinding uses slot 0 for the view model's state LiveData
        // and slot 1 for the included profile icon.
        super(_bindingComponent, root, 2);
        this.contentLayout = contentLayout2;
        this.profileIcon = profileIcon2;
        this.settingsLayout = settingsLayout2;
    }
}
