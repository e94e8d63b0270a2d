/*
 * Binds the search screen to a SearchResultsViewModel. Five LiveData sources drive the error page,
 * the empty and result texts, the results list and the error page's visibility, and the search
 * input is two-way bound to the query. Each source and the view model own a dirtyFlags bit, so
 * executeBindings re-reads only what changed; bit 64 installs the listeners after invalidateAll.
 * Typed text flows back through searchTextListener into setQuery and the query stream, and the
 * back button reaches navigateUp through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListBindingAdapter;

import app.errorstate.ErrorState;
import app.search.results.SearchResultsViewModel;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;

import com.e247.telmore.R;

import bindings.ErrorStateBinding;

import java.util.List;
import java.util.Objects;

import music.atomic_ui.EditTextClearButton;

import callback.ClickListener;

import util.VisibilityUtils;

public final class SearchBinding extends AbstractSearchBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public final ErrorStateBinding mboundView8;
    public final InverseBindingListener searchTextListener;
    /**
     * Bits: 1 error state, 2 no results, 4 items, 8 empty state, 16 loading, 32 view model set, 64
     * full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final void onClick(int position) {
        SearchResultsViewModel viewModel = this.viewModel;
        // Without a view model the click is dropped; the position argument is not used.
        if ((((viewModel != null ? 1 : 0) != 0) ? 1 : 0) != 0) {
            viewModel.getRouter().navigateUp();
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        // The root at index 0 includes error_state_page_with_action, whose binding is stored at
        // index 8 and becomes mboundView8.
        includedLayouts2.setIncludes(0, new String[]{"error_state_page_with_action"}, new int[]{8}, new int[]{R.layout.error_state_page_with_action});
        sViewsWithIds = new SparseIntArray();
        // Header and divider get indices 9 and 10 only so that they are located; no field keeps
        // them.
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    public SearchBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices: 1 search input, 2 back button, 3 list, 4 result subtitle, 5 result title,
        // 6 empty title, 7 empty subtitle.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (RecyclerView) bindings[3], (EditTextClearButton) bindings[1]);
        this.searchTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Called on text changes once executeBindings has attached the text watcher under
                // bit 64.
                String textString = TextViewBindingAdapter.getTextString(SearchBinding.this.searchInput);
                SearchResultsViewModel viewModel = SearchBinding.this.viewModel;
                if ((((viewModel != null ? 1 : 0) != 0) ? 1 : 0) != 0) {
                    // Only publish the query when it actually changed
                    if (!Objects.equals(textString, viewModel.getQuery())) {
                        // Because of this check, a query written back into the input by
                        // executeBindings (mask 96) is neither set nor emitted again when the text
                        // already equals it.
                        viewModel.setQuery(textString);
                        viewModel.getQueryInput().onNext(textString);
                    }
                }
            }
        };
        // -1 sets every bit; invalidateAll at the end narrows the flags to 64.
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView8 = (ErrorStateBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.emptyTitle.setTag(null);
        this.emptySubtitle.setTag(null);
        this.resultTitle.setTag(null);
        this.resultSubtitle.setTag(null);
        this.resultsList.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask except the bare 64 one, so a new view model re-reads all
            // five LiveData and the query without reinstalling the listeners.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int index4;
        List items;
        ErrorState errorState;
        int noResults;
        String query;
        int isLoading;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchResultsViewModel viewModel = this.viewModel;
        // Any set bit enters this block; the else branch covers only a pass with no bits.
        if ((127 & dirtyFlags2) != 0) {
            // Mask 97 = 64|32|1. Example: an error-state emission sets bit 1, so only this branch
            // and the matching setErrorState below run; the other values keep their 0 or null
            // defaults, and their masks stop them from being applied.
            if ((97 & dirtyFlags2) != 0) {
                LiveData<ErrorState> errorState2 = viewModel != null ? viewModel.getErrorState() : null;
                // Registering again on each pass moves the slot-0 observer to the current view
                // model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, errorState2);
                errorState = errorState2 != null ? (ErrorState) errorState2.getValue() : null;
            } else {
                errorState = null;
            }
            if ((98 & dirtyFlags2) != 0) {
                LiveData<Boolean> noResults2 = viewModel != null ? viewModel.getNoResults() : null;
                updateLiveDataRegistration(1, noResults2);
                // safeUnbox turns a null Boolean into false before it is mapped to a visibility
                // value.
                noResults = VisibilityUtils.toVisibility(ViewDataBinding.safeUnbox(noResults2 != null ? (Boolean) noResults2.getValue() : null));
            } else {
                noResults = 0;
            }
            if ((100 & dirtyFlags2) != 0) {
                LiveData items2 = viewModel != null ? viewModel.getItems() : null;
                updateLiveDataRegistration(2, items2);
                if (items2 != null) {
                    items = (List) items2.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            if ((104 & dirtyFlags2) != 0) {
                LiveData<Boolean> showEmptyState = viewModel != null ? viewModel.getShowEmptyState() : null;
                updateLiveDataRegistration(3, showEmptyState);
                index4 = VisibilityUtils.toVisibility(ViewDataBinding.safeUnbox(showEmptyState != null ? (Boolean) showEmptyState.getValue() : null));
            } else {
                index4 = 0;
            }
            if ((112 & dirtyFlags2) != 0) {
                LiveData<Boolean> d = viewModel != null ? viewModel.getIsLoading() : null;
                updateLiveDataRegistration(4, d);
                isLoading = VisibilityUtils.toVisibility(ViewDataBinding.safeUnbox(d != null ? (Boolean) d.getValue() : null));
            } else {
                isLoading = 0;
            }
            if ((dirtyFlags2 & 96) != 0) {
                // Mask 96 = 64|32: the query is a plain getter, not LiveData, so it is re-read
                // only for a new view model or a full invalidation.
                query = viewModel != null ? viewModel.getQuery() : null;
            } else {
                query = null;
            }
        } else {
            errorState = null;
            noResults = 0;
            items = null;
            index4 = 0;
            isLoading = 0;
            query = null;
        }
        // Bit 64 is set only through invalidateAll, so the click listener, list orientation and
        // text watcher are installed once per full invalidation, not on every rebind.
        if ((64 & dirtyFlags2) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setOrientation(this.resultsList, Orientation.vertical);
            // The three text-change callbacks are null; only the inverse listener is given, so
            // edits reach searchTextListener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextListener);
        }
        if ((112 & dirtyFlags2) != 0) {
            // The included page's root visibility follows getIsLoading, while its content follows
            // the error state set next.
            this.mboundView8.getRoot().setVisibility(isLoading);
        }
        if ((97 & dirtyFlags2) != 0) {
            this.mboundView8.setErrorState(errorState);
        }
        if ((104 & dirtyFlags2) != 0) {
            this.emptyTitle.setVisibility(index4);
            this.emptySubtitle.setVisibility(index4);
        }
        if ((98 & dirtyFlags2) != 0) {
            this.resultTitle.setVisibility(noResults);
            this.resultSubtitle.setVisibility(noResults);
        }
        if ((dirtyFlags2 & 100) != 0) {
            ListBindingAdapter.setItems(this.resultsList, items);
        }
        if ((96 & dirtyFlags2) != 0) {
            // Runs after the watcher was installed, so this write can reach searchTextListener,
            // whose equality check keeps it from emitting the same query.
            TextViewBindingAdapter.setText(this.searchInput, query);
        }
        // Flushes the included page's pending bindings after setErrorState.
        ViewDataBinding.executeBindingsOn(this.mboundView8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 64 rather than ORing, and every mask in executeBindings
            // contains 64.
            this.dirtyFlags = 64;
        }
        this.mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        if (i == 0) {
            return onChangeViewModelErrorState((LiveData) localFieldObject, fieldId);
        }
        if (i == 1) {
            return onChangeViewModelNoResults((LiveData) localFieldObject, fieldId);
        }
        if (i == 2) {
            return onChangeViewModelItems((LiveData) localFieldObject, fieldId);
        }
        if (i == 3) {
            return onChangeViewModelShowEmptyState((LiveData) localFieldObject, fieldId);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModelIsLoading((LiveData) localFieldObject, fieldId);
    }

    private boolean onChangeViewModelErrorState(LiveData observable, int fieldId) {
        // Only field id 0 sets the bit and returns true, which lets the base class request a
        // rebind; the other handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNoResults(LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelItems(LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelShowEmptyState(LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included page observes its LiveData with the same owner.
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (38 != variableId) {
            return false;
        }
        setViewModel((SearchResultsViewModel) variable);
        return true;
    }
}
