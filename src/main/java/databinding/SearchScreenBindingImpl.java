/*
 * Binds the playlist search screen, including an included empty-state layout, to a
 * MyPlaylistsViewModel. Setting the view model, or a change in any of its five observed LiveData
 * values, sets a bit in mDirtyFlags and schedules executeBindings. That pass re-registers the
 * LiveData, pushes title, query, list and visibility values into the views, and then rebinds the
 * included layout. Typing in the search input flows back into searchQuery through an inverse
 * binding listener, while the icon, back and clear buttons reach onClick through three
 * ClickCallback ids. Lifecycle owner, invalidation and pending checks are forwarded to the
 * included binding.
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

import app.downloads.nav.MyPlaylistsViewModel;

import callback.ClickCallback;

import com.e247.telmore.R;

import bindings.EmptyStateFragmentBinding;

import java.util.List;

import music.atomic_ui.EditTextClearButton;

import adapters.ListBindingAdapter;
import app.filter.FilterState;
import util.VisibilityUtils;

public final class SearchScreenBindingImpl extends SearchScreenBinding implements ClickCallback.Listener {

    /**
     * mCallback1 (id 1) serves the search icon, mCallback2 (id 2) the back button and mCallback3
     * (id 3) the clear button.
     */
    @Nullable
    public final ClickCallback mCallback1;

    @Nullable
    public final ClickCallback mCallback2;

    @Nullable
    public final ClickCallback mCallback3;
    /**
     * Attached to the search input as part of a text watcher on a full rebind, so edits are
     * written back to searchQuery.
     */
    public final InverseBindingListener mboundView4androidTextAttrChanged;
    /**
     * Bits 1, 2, 4, 8 and 16 match observed slots 0 to 4 (showEmptyState, isEditing, contentItems,
     * title, searchQuery). Bit 32 is a new view model and bit 64 is a full rebind.
     */
    public long mDirtyFlags;
    /**
     * Holds the binding of the included empty-state layout; this class forwards rebinds,
     * invalidation and the lifecycle owner to it.
     */
    public final EmptyStateFragmentBinding emptyState;
    /**
     * The array has ten slots, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout in slot 1 includes empty_state_fragment, and that layout's binding is placed
        // in slot 8.
        sIncludes.setIncludes(1, new String[]{"empty_state_fragment"}, new int[]{8}, new int[]{R.layout.empty_state_fragment});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions, and it sits in slot 9.
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    public SearchScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout's slot order is 2 search icon, 3 title, 4 search input, 5 back button, 6
        // clear button and 7 results list; the super constructor takes them in its own parameter
        // order.
        super(bindingComponent, root, (TextView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (RecyclerView) bindings[7], (EditTextClearButton) bindings[4], (AppCompatImageView) bindings[2]);
        // Writes text typed into the search input back to the view model's query.
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                // The input's current text is read as a string; nothing is written when the view
                // model or its searchQuery is null.
                String localSearchQuery = TextViewBindingAdapter.getTextString(SearchScreenBindingImpl.this.searchInput);
                MyPlaylistsViewModel localViewModel = SearchScreenBindingImpl.this.viewModel;
                boolean searchQuerySet = localViewModel != null;
                if (searchQuerySet) {
                    MutableLiveData<String> flag = localViewModel.searchQuery;
                    boolean targetSet = flag != null;
                    if (targetSet) {
                        // This write fires slot 4, so executeBindings sets the same text back on
                        // the input. The library's setText adapter returns early when the text has
                        // not changed, which keeps typing from looping.
                        flag.setValue(localSearchQuery);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 64.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
        this.titleView.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        EmptyStateFragmentBinding emptyStateBinding = (EmptyStateFragmentBinding) bindings[8];
        this.emptyState = emptyStateBinding;
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(emptyStateBinding);
        this.resultsList.setTag(null);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // These ids match the dispatch in onClick: 1 sorts from the search icon, 2 navigates up
        // from the back button, and 3 starts editing from the clear button.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // databinding.SearchScreenBinding
    public void setViewModel(@Nullable MyPlaylistsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 32 is the view model bit; the 38 below is the variable id that setVariable accepts.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int localShowEmptyStateIsEmptyToGone;
        int localIsEditingIsEditingToVisible;
        LiveData flag;
        LiveData flag2;
        LiveData flag3;
        LiveData flag4;
        LiveData flag5;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets new
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String localSearchQuery = null;
        MyPlaylistsViewModel localViewModel = this.viewModel;
        List items = null;
        String title = null;
        int i = 0;
        // 127 is all seven bits. Each block below tests its own LiveData bit plus 32 and 64; for
        // example, 97 is 1 + 32 + 64 for showEmptyState.
        long bindingFlags = dirtyFlags & 127;
        if (bindingFlags != 0) {
            if ((dirtyFlags & 97) != 0) {
                if (localViewModel != null) {
                    flag4 = localViewModel.showEmptyState;
                } else {
                    flag4 = null;
                }
                // Each updateLiveDataRegistration call moves the slot's observer to the current
                // view model's LiveData, or removes it when there is none.
                updateLiveDataRegistration(0, flag4);
                // safeUnbox turns a null or unset Boolean into false, so a missing view model
                // gives the same visibility as a false flag.
                boolean isEmpty = ViewDataBinding.safeUnbox(flag4 != null ? (Boolean) flag4.getValue() : null);
                localShowEmptyStateIsEmptyToGone = VisibilityUtils.visibleIf(isEmpty);
            } else {
                localShowEmptyStateIsEmptyToGone = 0;
            }
            if ((dirtyFlags & 98) != 0) {
                if (localViewModel != null) {
                    flag3 = localViewModel.isEditing;
                } else {
                    flag3 = null;
                }
                updateLiveDataRegistration(1, flag3);
                boolean isEditing = ViewDataBinding.safeUnbox(flag3 != null ? (Boolean) flag3.getValue() : null);
                // The input gets the visibleIf result and the title and clear button get the
                // hiddenIf result, both for the same isEditing flag.
                localIsEditingIsEditingToVisible = VisibilityUtils.visibleIf(isEditing);
                i = VisibilityUtils.hiddenIf(isEditing);
            } else {
                localIsEditingIsEditingToVisible = 0;
            }
            if ((dirtyFlags & 100) != 0) {
                if (localViewModel != null) {
                    flag2 = localViewModel.contentItems;
                } else {
                    flag2 = null;
                }
                updateLiveDataRegistration(2, flag2);
                if (flag2 != null) {
                    // items stays null when the LiveData is missing or holds no value, and
                    // setItems then receives null.
                    items = (List) flag2.getValue();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                if (localViewModel != null) {
                    flag = localViewModel.title;
                } else {
                    flag = null;
                }
                updateLiveDataRegistration(3, flag);
                if (flag != null) {
                    title = (String) flag.getValue();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                if (localViewModel != null) {
                    flag5 = localViewModel.searchQuery;
                } else {
                    flag5 = null;
                }
                updateLiveDataRegistration(4, flag5);
                if (flag5 != null) {
                    localSearchQuery = (String) flag5.getValue();
                }
            }
        } else {
            localShowEmptyStateIsEmptyToGone = 0;
            localIsEditingIsEditingToVisible = 0;
        }
        // i is meaningful here because mask 98 implies the isEditing block above ran.
        if ((dirtyFlags & 98) != 0) {
            this.titleView.setVisibility(i);
            this.clearButton.setVisibility(i);
            this.searchInput.setVisibility(localIsEditingIsEditingToVisible);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Work that never changes between passes runs only on a full rebind: the click listeners,
        // the empty-state strings loaded from resources, and the text watcher that carries the
        // inverse listener.
        if ((dirtyFlags & 64) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.clearButton.setOnClickListener(this.mCallback3);
            this.emptyState.setHint(getRoot().getResources().getString(R.string.SearchNoResultHint));
            this.emptyState.setMessage(getRoot().getResources().getString(R.string.FilterNoPlaylistsFound));
            // Only the inverse listener is passed, and the three text-change callbacks are null,
            // so the watcher just reports edits back through it.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mboundView4androidTextAttrChanged);
            this.searchIcon.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 97) != 0) {
            this.emptyState.getRoot().setVisibility(localShowEmptyStateIsEmptyToGone);
        }
        if ((dirtyFlags & 100) != 0) {
            ListBindingAdapter.setItems(this.resultsList, items);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, localSearchQuery);
        }
        // Runs on every pass, so any pending change in the included layout is flushed together
        // with this screen.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a pending check covers both
        // bindings.
        return this.emptyState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        // The included layout is invalidated too, so a full rebind refreshes its views as well.
        this.emptyState.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot n maps to dirty bit 1 << n, and only field id 0 counts as a change. Unknown slots
        // or field ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                LiveData flag = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData flag2 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableLiveData flag3 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                MutableLiveData flag4 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                MutableLiveData flag5 = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its LiveData on the same
        // lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        boolean hasServicePermission = true;
        if (sourceId == 1) {
            MyPlaylistsViewModel localViewModel = this.viewModel;
            if (localViewModel == null) {
                hasServicePermission = false;
            }
            if (!hasServicePermission) {
                return;
            }
            // Id 1, the search icon, runs the view model's sortAction.
            localViewModel.sortAction.invoke();
            return;
        } else if (sourceId != 2) {
            if (sourceId != 3) {
                return;
            }
            // Id 3 is the clear button.
            MyPlaylistsViewModel localViewModel2 = this.viewModel;
            if (localViewModel2 == null) {
                hasServicePermission = false;
            }
            if (!hasServicePermission) {
                return;
            }
            // The clear button turns editing on and publishes the current query as a search event,
            // using an empty string when it is unset. It then sets selectionActive, so back closes the search first.
            localViewModel2.isEditing.setValue(Boolean.TRUE);
            String query = localViewModel2.searchQuery.getValue();
            FilterState.Filtering event = new FilterState.Filtering(query == null ? "" : query);
            localViewModel2.menuStateSubject.onNext(event);
            localViewModel2.selectionActive = true;
            return;
        } else {
            MyPlaylistsViewModel localViewModel3 = this.viewModel;
            if (localViewModel3 == null) {
                hasServicePermission = false;
            }
            if (!hasServicePermission) {
                return;
            }
            // Id 2, the back button, asks the pageRefresher to navigate up.
            localViewModel3.pageRefresher.navigateUp();
            return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only 38, the view model id, is handled; other ids return false.
        if (38 == variableId) {
            setViewModel((MyPlaylistsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
