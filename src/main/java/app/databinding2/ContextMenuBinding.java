/*
 * Abstract binding for a context menu layout that holds a root ConstraintLayout, an included
 * header card binding and a bindable PreviewViewModel; subclasses implement setState and the
 * rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import preview.PreviewViewModel;

public abstract class ContextMenuBinding extends ViewDataBinding {

    @Bindable
    public PreviewViewModel state;

    public final ConstraintLayout container;

    public final ItemCardBinding contextMenuHeader;

    public ContextMenuBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout container,
            ItemCardBinding contextMenuHeader) {
        // Reserves three local observable slots; RecyclerPageBinding uses ids 0 to 2 for them.
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.contextMenuHeader = contextMenuHeader;
    }

    public abstract void setState(PreviewViewModel state);
}
