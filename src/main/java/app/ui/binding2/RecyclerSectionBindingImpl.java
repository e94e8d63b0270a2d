/*
 * Binds a ContentListModel to a section. Its title goes to the header, its background colour to
 * the container and its items to the RecyclerView's ItemListSection adapter, and the footer runs
 * the model's show-all action. Bit 1 of dirtyFlags marks a new model and bit 2 the first full
 * bind, which also sets a vertical list orientation and the footer listener. Setting a model only
 * records the bit and requests a rebind; executeBindings applies it later.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.playback.items.ItemListSection;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import app.ui.contentlist.ContentListModel;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import j9.MiscUtils;

public final class RecyclerSectionBindingImpl extends RecyclerSectionBinding implements ClickHandler.ClickCallback {
    public long dirtyFlags;
    public final ConstraintLayout container;
    public final ClickHandler clickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContentListModel item = this.item;
        // On the first bind dirtyFlags is 2, and 2 & 3 = 2. After a later setItem it is 1, and 1 &
        // 3 = 1. Both redraw the model's views.
        long itemDirtyFlags = dirtyFlags & 3L;
        ItemListSection adapter = null;
        String title;
        Integer backgroundColor;
        List items;
        // A null model leaves the title, colour and items null. The header and background are then
        // written with null, while the adapter is left as it is.
        if (itemDirtyFlags != 0L && item != null) {
            title = item.titleText;
            backgroundColor = item.backgroundColor;
            items = item.items;
        } else {
            items = null;
            title = null;
            backgroundColor = null;
        }
        // The orientation and the footer listener do not depend on the model, so they are set on
        // the first full bind only.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setLayoutOrientation(this.list, Orientation.vertical);
            this.footer.setOnClickListener(this.clickListener);
        }
        if (itemDirtyFlags != 0L) {
            RecyclerView list = this.list;
            if (items != null) {
                RecyclerView.Adapter currentAdapter = list.getAdapter();
                // An existing ItemListSection is reused and gets the new list. Any other or
                // missing adapter is replaced by a newly injected one built with these items.
                if (currentAdapter instanceof ItemListSection) {
                    adapter = (ItemListSection) currentAdapter;
                }
                if (adapter == null) {
                    // The lambda needs an effectively final copy of the items, which Koin receives
                    // as the adapter's construction parameter.
                    final List firstItems = items;
                    list.setAdapter(KoinJavaComponent.get(ItemListSection.class, null, () -> ParametersHolderKt.parametersOf(firstItems)));
                } else {
                    MiscUtils.setItemsAndRefresh(adapter, items);
                }
            }
            BindingAdapters.setBackgroundColor(this.container, backgroundColor);
            TextViewBindingAdapter.setText(this.header, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits with 2, which matches both the model mask 3 and the
            // first-bind check.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public RecyclerSectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RecyclerSectionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are: 0 container, 1 header, 2 footer, 3 list.
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.list.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.header.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        ContentListModel item = this.item;
        if (item != null) {
            Function0<Unit> showAllAction = item.showAllAction;
            // When the model has no show-all action, a footer tap does nothing.
            if (showAllAction != null) {
                showAllAction.invoke();
            }
        }
    }

    @Override
    public final void setItem(ContentListModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 redraws the model's views but skips the orientation and footer setup.
            this.dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        handled = true;
        // Only id 25, the model, is accepted.
        if (25 != variableId) {
            handled = false;
        } else {
            this.setItem(
                    (ContentListModel) variable);
        }
        return handled;
    }
}
