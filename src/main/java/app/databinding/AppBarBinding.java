/*
 * Binds the search results app bar: it passes the ZenvoTorViewModel down to the included search
 * header and feeds the view model's tracks LiveData into the results list. setViewModel,
 * invalidateAll and the observable callbacks each OR a bit into dirtyFlags. executeBindings then
 * takes and clears those bits under the lock and updates only the views the bits select. The
 * header binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListBindingAdapter;

import app.search.results.ZenvoTorViewModel;

import com.e247.telmore.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public final class AppBarBinding extends AbstractAppBarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Bits: 1 header binding changed, 2 tracks LiveData changed, 4 view model set, 8 full
     * invalidation; always read and written inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        // The view at index 1 (the app bar) includes search_header_open, whose binding lands at
        // index 3 of the mapped array.
        includedLayouts2.setIncludes(1, new String[]{"search_header_open"}, new int[]{3}, new int[]{R.layout.search_header_open});
    }

    public AppBarBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the coordinator root, 1 the app bar, 2 the results list and 3 the included
        // header binding.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (AbstractSettingsBinding) bindings[3], (RecyclerView) bindings[2]);
        // -1 marks every bit until invalidateAll, called last, narrows the flags to 8.
        this.dirtyFlags = -1;
        this.appBar.setTag(null);
        setContainedBinding(this.searchHeader);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ZenvoTorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        List items = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZenvoTorViewModel viewModel = this.viewModel;
        // Mask 14 = 2|4|8, so the track list is re-read when its LiveData fires, when the view
        // model changes or on full invalidation. With a null view model the slot-1 registration is
        // cleared and items stays null.
        if ((14 & dirtyFlags2) != 0) {
            LiveData tracksLiveData = viewModel != null ? viewModel.getTracksLiveData() : null;
            updateLiveDataRegistration(1, tracksLiveData);
            if (tracksLiveData != null) {
                items = (List) tracksLiveData.getValue();
            }
        }
        // Mask 12 = 4|8, so a tracks emission alone does not reassign the header's view model.
        if ((dirtyFlags2 & 12) != 0) {
            this.searchHeader.setViewModel(viewModel);
        }
        if ((14 & dirtyFlags2) != 0) {
            ListBindingAdapter.setItems(this.resultsList, items);
        }
        // Runs the header's pending bindings after it received the view model, so both update in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.searchHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts.
        if (this.searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier bits are replaced by 8, which both masks in
            // executeBindings contain.
            this.dirtyFlags = 8;
        }
        this.searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        if (i == 0) {
            return onChangeSearchHeader((AbstractSettingsBinding) localFieldObject, fieldId);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelTracksLiveData((LiveData) localFieldObject, fieldId);
    }

    private boolean onChangeSearchHeader(AbstractSettingsBinding localFieldObject, int fieldId) {
        // Only field id 0 sets a bit and returns true, which lets the base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTracksLiveData(LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the id that setViewModel also notifies is accepted; any other id returns false.
        if (38 != variableId) {
            return false;
        }
        setViewModel((ZenvoTorViewModel) variable);
        return true;
    }
}
