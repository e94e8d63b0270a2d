/*
 * Concrete binding for a one-label row: it copies a TitleItem's title into the label and its color
 * into the container through setContainerColor. setItem marks bit 0x1 and requests a rebind;
 * executeBindings reads and clears the flags under the lock and applies both values when the item
 * bit or the invalidation bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.longclick.BindingAdapters;
import app.ui.titles.TitleItem;

public final class LinearItemBinding extends ItemBinding {

    public final LinearLayout container;

    public final TextView label;

    // flag 0 (0x1L): item, flag 1 (0x2L): null
    public long dirtyFlags = -1;

    public LinearItemBinding(final View root, final DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // No id map is passed, so both slots come from binding tags: slot 0 is the container and
        // slot 1 the label.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This layout binds no listeners, so the invalidation bit only forces the item values
            // to be applied again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 25 is handled; other ids return false.
        if (25 == variableId) {
            setItem((TitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable TitleItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        TitleItem item = this.item;
        int itemColor = 0;

        // A null item passes color 0 and a null title, which clears the label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.color
                itemColor = item.color;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setContainerColor(this.container, itemColor);
            TextViewBindingAdapter.setText(this.label, itemTitle);
        }
    }
}
