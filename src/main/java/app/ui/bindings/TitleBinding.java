/*
 * Declares the data-binding contract for a title row: a bindable ViewState and the title TextView,
 * with one observable slot for the LiveData that the generated subclass watches.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewstate.ViewState;

public abstract class TitleBinding extends ViewDataBinding {

    @Bindable
    public ViewState mViewState;

    public TitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 1);

        this.titleView = textView;
    }

    public abstract void setViewState(ViewState viewState);

    public final TextView titleView;
}
