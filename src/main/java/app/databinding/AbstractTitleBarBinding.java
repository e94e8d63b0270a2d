/*
 * Base binding for a title bar with a content layout and an icon layout. The view model is a plain
 * field with no abstract setter, so TitleBarBinding stores it through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.results.ZenvoTorViewModel;

/**
 * Title bar views with a ZenvoTorViewModel; TitleBarBinding supplies the click handling.
 */
public abstract class AbstractTitleBarBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout iconLayout;
    @Bindable
    public ZenvoTorViewModel viewModel;

    public AbstractTitleBarBinding(Object _bindingComponent, View root, ConstraintLayout contentLayout2, ConstraintLayout iconLayout2) {
        // Zero observable slots, since the title bar watches no LiveData.
        super(_bindingComponent, root, 0);
        this.contentLayout = contentLayout2;
        this.iconLayout = iconLayout2;
    }
}
