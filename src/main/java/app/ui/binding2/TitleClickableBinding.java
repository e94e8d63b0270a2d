/*
 * Concrete binding for a search history title row: its only binding work is attaching a click
 * handler to the title view, and a tap runs the SearchHistoryTitle item's clear action when one is
 * present. setItem records the item and requests a rebind, but executeBindings never reads it, so
 * the item is used only at tap time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import app.listitem.ListItem;
import callback.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TitleClickableBinding extends TitleItemBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is located by id, into slot 2; slot 0, the row, and slot 1, passed to the
        // superclass as titleView, come from binding tags.
        sViewsWithIds.put(R.id.title, 2);
    }

    public final ClickHandler clickHandler;

    // flag 0 (0x1L): item, flag 1 (0x2L): null
    public long dirtyFlags = -1;

    public TitleClickableBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleClickableBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        TextView title = (TextView) bindings[2];
        this.titleView.setTag(null);
        ConstraintLayout titleRow = (ConstraintLayout) bindings[0];
        titleRow.setTag(null);
        setRootTag(root);

        this.clickHandler = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // In this binding id 38 selects the item; other ids return false.
        if (38 == variableId) {
            setItem((ListItem.SearchHistoryTitle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ListItem.SearchHistoryTitle Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is checked nowhere in executeBindings, so a new item triggers a rebind that
            // changes no view; the next tap simply reads the new item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
        // Only the invalidation bit attaches the listener, which happens once after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        ListItem.SearchHistoryTitle item = this.item;
        boolean itemJavaLangObjectNull = false;
        boolean itemClearActionJavaLangObjectNull = false;
        Unit itemClearActionInvokeItemClearAction = null;
        Function0<Unit> itemClearAction = null;

        // Nothing runs when either the item or its clear action is null, and the Unit returned by
        // the action is discarded.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            itemClearAction = item.getClearAction();

            itemClearActionJavaLangObjectNull = (itemClearAction) != (null);
            if (itemClearActionJavaLangObjectNull) {
                itemClearActionInvokeItemClearAction = itemClearAction.invoke();
            }
        }
    }
}
