/*
 * Abstract binding with a single bindable TitleItem and no views of its own; LinearItemBinding
 * maps the views and binds the item's title and color.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.titles.TitleItem;

public abstract class ItemBinding extends ViewDataBinding {

    @Bindable
    public TitleItem item;

    public ItemBinding(Object _bindingComponent, View root_) {
        super(_bindingComponent, root_, 0);

    }

    public static final int NO_ID = 0;

    public abstract void setItem(@Nullable TitleItem item);

}
