/*
 * Abstract binding that holds a bindable ButtonViewHolderPresenter; PlayIconBinding implements
 * setItem to store it and schedule a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import presenters.ButtonViewHolderPresenter;

public abstract class PlayButtonBinding extends ViewDataBinding {

    @Bindable
    public ButtonViewHolderPresenter item;

    public PlayButtonBinding(Object _bindingComponent,
            View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(ButtonViewHolderPresenter item);
}
