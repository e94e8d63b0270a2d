/*
 * Base binding for a play button layout that exposes the bindable PlayIconViewModel. Subclasses
 * implement setViewModel, and the 0 passed to super means no observed fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.button.PlayIconViewModel;

public abstract class AbstractPlayButtonBinding extends ViewDataBinding {
    @Bindable
    public PlayIconViewModel viewModel;

    public AbstractPlayButtonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(PlayIconViewModel viewModel);
}
