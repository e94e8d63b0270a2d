/*
 * Uses the same dirty-bit scheme as the albums page but in two phases: each LiveData section first
 * reads its value, and the views are written afterwards from those locals. It also owns an
 * included empty-state binding, so invalidation, pending checks, the lifecycle owner and execution
 * are forwarded to it. Back closes an open search instead of navigating.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListBindingAdapter;
import bindings.EmptyStateFragmentBinding;
import callback.ClickCallback;
import com.e247.telmore.R;
import downloads.sorting.MyDownloadedTracksViewModel;
import java.util.List;
import music.atomic_ui.EditTextClearButton;
import util.VisibilityUtils;

/**
 * The downloaded tracks page's binding (layout my_music_downloads_my_tracks_fragment): the list of
 * downloaded tracks, the search field (two-way with searchQuery, shown while isSelectionMode is on),
 * the empty state, and the back (1), search (2) and sort (3) buttons.
 */
public final class ToolbarSearchBindingImpl extends ToolbarSearchBinding implements ClickCallback.Listener {

    /**
     * Eleven slots in all; the layout in slot 1 includes empty_state_fragment, whose binding lands
     * in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"empty_state_fragment"}, new int[]{9}, new int[]{R.layout.empty_state_fragment});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped to slot 10 so mapBindings finds it; nothing in this class reads
        // that slot.
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * Gets its hint and message on a full rebind and its visibility from the emptyState LiveData,
     * and is executed at the end of every pass.
     */
    public final EmptyStateFragmentBinding emptyState;
    private final ClickCallback mCallback1;
    private final ClickCallback mCallback2;
    private final ClickCallback mCallback3;
    private final InverseBindingListener searchInputTextChanged;
    private long mDirtyFlags;

    public ToolbarSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ToolbarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 8 are the base class's views; 0 and 1 are the root coordinator and the
        // constraint layout that holds the include.
        super(bindingComponent, root, (TextView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (RecyclerView) bindings[6], (EditTextClearButton) bindings[7], (AppCompatImageView) bindings[8]);
        // Text typed into the search field becomes the view model's query, which reloads the list.
        this.searchInputTextChanged = () -> {
            MyDownloadedTracksViewModel localViewModel = ToolbarSearchBindingImpl.this.viewModel;
            if (localViewModel != null) {
                localViewModel.getSearchQuery().setValue(TextViewBindingAdapter.getTextString(ToolbarSearchBindingImpl.this.searchInput));
            }
        };
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // mapBindings has already found every view by its tag, so each tag is cleared.
        this.titleView.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.resultsList.setTag(null);
        this.searchInput.setTag(null);
        this.actionIcon.setTag(null);
        this.emptyState = (EmptyStateFragmentBinding) bindings[9];
        // emptyState is held as a contained binding; the methods below forward invalidateAll,
        // hasPendingBindings, the lifecycle owner and execution to it.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Source ids 1 to 3 pick the branches in onClick.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        // Marks a full rebind and invalidates the included binding before the first pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MyDownloadedTracksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 16 marks the view model changed; 1, 2, 4 and 8 each track one LiveData, 32 is the full invalidate.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyDownloadedTracksViewModel localViewModel = this.viewModel;
        boolean empty = false;
        boolean searching = false;
        List items = null;
        String query = null;
        // Slots: 0 emptyState, 1 isSelectionMode, 2 downloadedTracks, 3 searchQuery.
        if ((dirtyFlags & 49) != 0) {
            LiveData<Boolean> data = localViewModel != null ? localViewModel.getEmptyState() : null;
            updateLiveDataRegistration(0, data);
            // safeUnbox turns a missing value into false, which keeps the empty state hidden.
            empty = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        }
        if ((dirtyFlags & 50) != 0) {
            MutableLiveData<Boolean> data = localViewModel != null ? localViewModel.isSelectionMode() : null;
            updateLiveDataRegistration(1, data);
            searching = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        }
        if ((dirtyFlags & 52) != 0) {
            MutableLiveData<List<app.listitem.ListItem>> data = localViewModel != null ? localViewModel.getDownloadedTracks() : null;
            updateLiveDataRegistration(2, data);
            items = data != null ? data.getValue() : null;
        }
        if ((dirtyFlags & 56) != 0) {
            MutableLiveData<String> data = localViewModel != null ? localViewModel.getSearchQuery() : null;
            updateLiveDataRegistration(3, data);
            query = data != null ? data.getValue() : null;
        }
        // Only a full rebind attaches the click listeners and the text watcher and loads the fixed
        // hint and message strings; a new view model alone leaves them, as the listeners read the
        // view model when they fire.
        if ((dirtyFlags & 32) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.clearButton.setOnClickListener(this.mCallback2);
            this.actionIcon.setOnClickListener(this.mCallback3);
            this.emptyState.setHint(getRoot().getResources().getString(R.string.SearchNoResultHint));
            this.emptyState.setMessage(getRoot().getResources().getString(R.string.FilterNoTracksFound));
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputTextChanged);
        }
        // Views are written only after all four reads, from the locals, under the same masks as
        // the reads.
        if ((dirtyFlags & 49) != 0) {
            this.emptyState.getRoot().setVisibility(VisibilityUtils.visibleIf(empty));
        }
        if ((dirtyFlags & 50) != 0) {
            // clearButton carries callback 2, which opens the search, so it hides together with
            // the title once searching is on.
            this.titleView.setVisibility(VisibilityUtils.hiddenIf(searching));
            this.clearButton.setVisibility(VisibilityUtils.hiddenIf(searching));
            this.searchInput.setVisibility(VisibilityUtils.visibleIf(searching));
        }
        if ((dirtyFlags & 52) != 0) {
            ListBindingAdapter.setItems(this.resultsList, items);
        }
        if ((dirtyFlags & 56) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so a query that came from typing is not written back over it.
            TextViewBindingAdapter.setText(this.searchInput, query);
        }
        // Runs on every pass, even when no bit of this binding was set, so the included binding's
        // own changes get applied.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty state also counts.
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.emptyState.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only value changes (fieldId 0) of slots 0 to 3 set a bit, e.g. the track list in slot 2
        // sets 1 << 2 = 4.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle as this one.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId) {
        MyDownloadedTracksViewModel localViewModel = this.viewModel;
        if (localViewModel == null) {
            return;
        }
        if (sourceId == 1) {
            // safeUnbox treats an unset mode as closed, so back then navigates; with the search
            // open, back changes the mode and the query so that slots 1 and 3 report changes,
            // which show the title again and empty the field.
            if (ViewDataBinding.safeUnbox(localViewModel.isSelectionMode().getValue())) {
                localViewModel.isSelectionMode().setValue(Boolean.FALSE);
                localViewModel.setSearchMode(false);
                localViewModel.getSearchQuery().setValue("");
            } else {
                localViewModel.getNavigator().navigateBack();
            }
        } else if (sourceId == 2) {
            // The search opens; back closes it first (goBack), which also clears the query.
            localViewModel.isSelectionMode().setValue(Boolean.TRUE);
            localViewModel.setSearchMode(true);
        } else if (sourceId == 3) {
            localViewModel.sortAction.invoke();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the view model unchanged.
        if (38 == variableId) {
            setViewModel((MyDownloadedTracksViewModel) variable);
            return true;
        }
        return false;
    }
}
