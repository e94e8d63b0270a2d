/*
 * Abstract binding for a layout with one ImageView and a bindable ContextMenuItem; a subclass
 * implements setItem and the binding itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import contextmenu.model.ContextMenuItem;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    public ContextMenuItem item;

    public final ImageView imageView;

    public ImageItemBinding3(Object _bindingComponent,
            View _root,
            ImageView imageView) {
        // Zero local observable slots, so nothing is observed at this level.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(ContextMenuItem item);
}
