/*
 * Abstract binding that holds only a bindable ButtonViewHolderPresenter, with no view fields and
 * no setter; a subclass assigns the field directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import presenters.ButtonViewHolderPresenter;

public abstract class PlayButtonBaseBinding extends ViewDataBinding {

    @Bindable
    public ButtonViewHolderPresenter item;

    public PlayButtonBaseBinding(Object _bindingComponent,
            View _root) {
        super(_bindingComponent, _root, 0);
    }
}
