/*
 * Binds the download queue page to its NavigationViewModel through a set of pending-change bits
 * that setViewModel, invalidateAll and onFieldChange raise and executeBindings reads and clears. A
 * full rebind also attaches the back button's ClickCallback. Any change reads the view model's
 * items LiveData, watches it as local field 0 and gives the RecyclerView a new
 * DownloadQueueAdapter when the list is not null. A click on the back button returns through
 * onClick, which asks the view model to go up.
 */
package downloadsbinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.downloadqueue.adapter.DownloadQueueAdapter;
import app.downloadqueue.adapter.DownloadQueueListItem;

import callback.ClickCallback;

import java.util.List;

import navigation.NavigationViewModel;

/**
 * Binds the download queue page: the back button takes the user up, and each new list of queue rows gets a
 * DownloadQueueAdapter over it.
 */
public final class ZalriTraQueueFragmentBindingImpl extends ZalriTraQueueFragmentBinding implements ClickCallback.Listener {
    private final ClickCallback backCallback = new ClickCallback(this, 1);
    private long dirtyFlags;

    public ZalriTraQueueFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ZalriTraQueueFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings was asked for 3 views: index 0 is the root, 1 the back button and 2 the
        // list.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        backButton.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 4 so that the first binding also attaches the back button's listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        super.requestRebind();
    }

    /** Bit 1: the items changed; bit 2: the view model; bit 4: everything. */
    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock, so a change raised during binding sets
        // its bit again for the next pass. For example, a new view model plus an items update give
        // 3: the listener is skipped (3 & 4 is 0) but the list is rebound (3 & 7 is 3).
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        NavigationViewModel vm = viewModel;
        if ((flags & 4) != 0) {
            backButton.setOnClickListener(backCallback);
        }
        if ((flags & 7) != 0) {
            LiveData<List<DownloadQueueListItem>> items = vm != null ? vm.getItems() : null;
            // Local field 0 is the id that onFieldChange checks, so each later value of this
            // LiveData raises bit 1.
            updateLiveDataRegistration(0, items);
            List<DownloadQueueListItem> rows = items != null ? items.getValue() : null;
            // A null list, such as before the LiveData holds a value, keeps the adapter already
            // set.
            if (rows != null) {
                recyclerView.setAdapter(new DownloadQueueAdapter(rows));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void onClick(int sourceId) {
        NavigationViewModel vm = viewModel;
        if (vm != null) {
            vm.navigateUp();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
