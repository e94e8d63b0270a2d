/*
 * Data binding for one context menu row. setItem stores the menu item and marks it dirty,
 * executeBindings later copies its icon and title resources into the views and installs the row's
 * click listener, and onClick sends the clicked event and then the close event through the item's
 * own use cases. Bit 0x1 of mDirtyFlags means the item changed and 0x2 means a full rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calveza.ContextOptionClickedEvent;
import content.contextmenu.SortBottomSheetEvent;
import contextmenu.model.ContextMenuItem;
import music.analytics.model.AnalyticsNavigationBreadCrumb;

/**
 * One row of a context menu (layout context_option): the option's icon and title; a tap sends the
 * option to its click handler and closes the menu.
 */
public final class ContextOptionBinding extends ViewDataBinding implements View.OnClickListener {
    public final ImageView icon;
    public final TextView title;
    public ContextMenuItem item;
    /**
     * Starts at -1 only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContextOptionBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects three views from the layout: slot 0 is the root, 1 the icon and 2
        // the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ContextOptionBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(ContextMenuItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void onClick(View view) {
        // Read once into a local, so both events are built from the same item even if setItem runs
        // meanwhile.
        ContextMenuItem item = this.item;
        if (item != null) {
            item.getClickedUseCase().accept(new ContextOptionClickedEvent(item, AnalyticsNavigationBreadCrumb.Companion.empty()));
            item.getCloseUseCase().accept(new SortBottomSheetEvent());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContextMenuItem item = this.item;
        // Mask 0x3 matches an item change or a full rebind; with a null item the previous icon and
        // title stay on screen.
        if ((dirtyFlags & 3L) != 0 && item != null) {
            icon.setImageResource(item.getIconResId());
            title.setText(item.getTitleResId());
        }
        if ((dirtyFlags & 2L) != 0) {
            getRoot().setOnClickListener(this);
        }
    }
}
