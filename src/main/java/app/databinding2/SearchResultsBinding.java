/*
 * Binds a search results screen to a RenbeToViewModel kept in state: a title, an icon that
 * navigates up, a RecyclerView of items, an included error page and an included progress bar.
 * Items, errorState, title, hasItems and hasError are LiveData observed in local slots 0 to 4, and
 * a change in slot n marks dirty bit 1<<n; setState marks 0x20 and invalidateAll 0x40. Each pass
 * re-reads only the LiveData whose bit, or the state or invalidate bit, is set, applies the values
 * and then flushes both includes. Observing the LiveData needs a lifecycle owner, which
 * setLifecycleOwner also hands to the includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.e247.telmore.R;

import java.util.List;

import app.errorstate.ErrorState;
import bindings.ErrorStateBinding;
import bindings.ProgressBarBinding;
import renbeto.RenbeToViewModel;
import adapters.ListBindingAdapter;
import callback.ClickListener;
import util.VisibilityUtils;

public final class SearchResultsBinding extends StateListBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: 0 root, 1 title, 2 icon, 3 list, 4 and 5 the error page and
        // progress bar includes inside the root, 6 the toolbar by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"error_state_page_with_action", "progress_bar"},
            new int[] {4, 5},
            new int[] {R.layout.error_state_page_with_action, R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // included layouts
    @NonNull
    public final ErrorStateBinding errorState;
    @NonNull
    public final ProgressBarBinding progressBar;
    // listeners
    @NonNull
    public final ClickListener clickHandler;
    // dirty flags
    public long mDirtyFlags = -1L;

    public SearchResultsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.title.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorState = (ErrorStateBinding) bindings[4];
        // setContainedBinding parents the include to this binding; invalidateAll,
        // hasPendingBindings and executeBindings then reach it too.
        setContainedBinding(this.errorState);
        this.progressBar = (ProgressBarBinding) bindings[5];
        setContainedBinding(this.progressBar);
        this.list.setTag(null);
        setRootTag(root);
        this.clickHandler = new ClickListener(this, 1);
        // invalidateAll calls into errorState and progressBar, so it has to run after both are
        // assigned.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x40 alone; every read and apply mask in
                // executeBindings contains it, so the whole screen is rebuilt.
                mDirtyFlags = 64L;
        }
        errorState.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes the screen report pending as well.
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 38 are rejected with false.
        if (38 == variableId) {
            setState((RenbeToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable RenbeToViewModel State) {
        this.state = State;
        synchronized(this) {
            // Every read mask contains 0x20, so replacing state re-registers all five observers
            // against the new object, or drops them when it is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 items, 1 errorState, 2 title,
        // 3 hasItems, 4 hasError.
        switch (localFieldId) {
            case 0 :
                return onChangeStateItems((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeStateErrorState((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeStateLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeStateHasError((LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means that any property changed
    private boolean onChangeStateItems(androidx.lifecycle.LiveData StateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true requests a rebind; the bit just set decides which part
            // executeBindings redoes.
            return true;
        }
        return false;
    }

    private boolean onChangeStateErrorState(androidx.lifecycle.LiveData StateErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTitle(androidx.lifecycle.LiveData StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateLoading(LiveData StateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateHasError(LiveData StateHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean showProgress = false;
        int errorStateVisibility = 0;
        int listVisibility = 0;
        List stateItemsGet = null;
        ErrorState stateErrorStateGet = null;
        String stateTitleGet = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside one lock keeps bits that are set while this pass
            // runs for the next one.
            mDirtyFlags = 0;
        }
        RenbeToViewModel state = this.state;
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // read state.items
                    LiveData StateItems = ((state != null) ? state.getItems() : null);
                // Moves the slot 0 observer to the current items LiveData, or removes it when
                // state is null, so a stale LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, StateItems);

                if (StateItems != null) {
                        stateItemsGet = (List) StateItems.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read state.errorState
                    LiveData StateErrorState = ((state != null) ? state.getErrorState() : null);
                updateLiveDataRegistration(1, StateErrorState);

                if (StateErrorState != null) {
                        stateErrorStateGet = (ErrorState) StateErrorState.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read state.title
                    LiveData StateTitle = ((state != null) ? state.getTitle() : null);
                updateLiveDataRegistration(2, StateTitle);

                if (StateTitle != null) {
                        stateTitleGet = (String) StateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read state.loading
                    LiveData StateLoading = ((state != null) ? state.getHasItems() : null);
                // Example: hasItems holding true yields showProgress false; false, null or a
                // missing state unbox to false and yield showProgress true.
                updateLiveDataRegistration(3, StateLoading);

                // the progress bar is shown while state.loading is not true
                showProgress = !ViewDataBinding.safeUnbox(StateLoading != null ? (Boolean) StateLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read state.hasError
                    LiveData StateHasError = ((state != null) ? state.getHasError() : null);
                updateLiveDataRegistration(4, StateHasError);

                // A null state, LiveData or value all count as no error, and this one flag feeds
                // both visibilities, so the error page and the list swap together.
                boolean stateHasError = ViewDataBinding.safeUnbox(StateHasError != null ? (Boolean) StateHasError.getValue() : null);
                errorStateVisibility = VisibilityUtils.visibleIf(stateHasError);
                listVisibility = VisibilityUtils.hiddenIf(stateHasError);
            }
        }
        // Example: a new title emission sets only 0x4; of the apply masks just 0x64 matches, so
        // the title text is the only view touched.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
        // 0x40 comes only from invalidateAll, so the listener is attached once per full
        // invalidate, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icon.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.errorState.getRoot().setVisibility(errorStateVisibility);
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.errorState.setErrorState(stateErrorStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                progressBar.setLoading(showProgress);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // A new items list with no other change reaches only this call, through bit 0x1
                // and mask 0x61.
                ListBindingAdapter.setItems(this.list, stateItemsGet);
        }
        // Flushing after setErrorState and setLoading lets the includes show this pass's values
        // right away.
        executeBindingsOn(errorState);
        executeBindingsOn(progressBar);
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Includes share the owner so any LiveData they observe follows the same lifecycle.
        errorState.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // state
        RenbeToViewModel state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = false;



        stateJavaLangObjectNull = (state) != (null);
        // With no state the tap does nothing; otherwise it calls navigateUp on the state's
        // getRepository().
        if (stateJavaLangObjectNull) {




            state.getRepository().navigateUp();
        }
    }
}
