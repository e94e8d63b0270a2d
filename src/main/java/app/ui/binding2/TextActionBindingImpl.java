/*
 * Shows a list item's title and forwards taps on the action text to the item's show-all action.
 * Bit 0 of dirtyFlags (value 1) marks a new item and bit 1 (value 2) a full invalidation. The
 * title refreshes under mask 0x3 and the click listener attaches under mask 0x2. The click handler
 * reads the item when tapped, so the listener set once keeps working across later setItem calls.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listitem.ListItem;

public final class TextActionBindingImpl extends TextActionBinding implements OnClickListener.Listener {

    // dirty flag
    public long dirtyFlags = -1L;

    // callback impls
    public final OnClickListener mCallback;

    /**
     * This constructor maps both views and their IDs
     */
    public TextActionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // With no id map, all three views come from binding tags: slot 0 is the root, 1 the title
        // and 2 the action text.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextActionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]), ((TextView) bindings[2]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);

        mCallback = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit; the constructor's call replaces the initial -1 with
            // it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 is the only accepted variable; other ids return false.
        if (38 == variableId) {
            setItem((ListItem.TitleWithShowAllListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ListItem.TitleWithShowAllListItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ListItem.TitleWithShowAllListItem itemVal = this.item;
        String itemTitle = null;
        // Example: setItem on a clean binding leaves mask 1, so the title is refreshed, but 1 &
        // 0x2 is zero and the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemTitle null, which clears the title text.
                if (itemVal != null) {
                    itemTitle = itemVal.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionText.setOnClickListener(mCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

        // Nothing happens if no item is bound or if the item has no show-all action.
        final ListItem.TitleWithShowAllListItem itemVal = this.item;
        final boolean itemJavaLangObjectNull = (itemVal) != (null);
        if (itemJavaLangObjectNull) {

            final Function0<Unit> onShowMoreClicked = itemVal.getShowAllAction();
            if (onShowMoreClicked != null) {
                onShowMoreClicked.invoke();
            }
        }
    }
}
