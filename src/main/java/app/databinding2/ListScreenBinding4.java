/*
 * Binds a chart list screen to a ChartPageViewModel: a title, an icon that navigates up, a
 * RecyclerView of chart results, an included error page and an included progress bar. Five
 * LiveData getters on the item are observed in local field slots 0 to 4, and a change in slot n
 * sets dirty bit 1<<n; setItem sets 0x20 and invalidateAll 0x40. executeBindings copies the bits,
 * re-reads only the LiveData whose mask matches, pushes values into views and both includes, then
 * flushes the includes. The LiveData only deliver changes once a lifecycle owner is set.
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

import app.chartpage.ui.ChartPageViewModel;
import app.errorstate.ErrorState;
import bindings.ErrorStateBinding;
import bindings.ProgressBarBinding;
import adapters.ListBindingAdapter;
import callback.ClickListener;
import util.VisibilityUtils;

public final class ListScreenBinding4 extends StateListItemBinding implements ClickListener.ClickCallback {

    
    /**
     * Seven binding slots: slot 0 is the root, slots 1 to 3 the title, icon and list, slots 4 and
     * 5 the two included layouts, slot 6 the toolbar found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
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

    public ListScreenBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.title.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorState = (ErrorStateBinding) bindings[4];
        // setContainedBinding makes this binding the include's parent; from then on invalidateAll,
        // hasPendingBindings and executeBindings below drive it as well.
        setContainedBinding(this.errorState);
        this.progressBar = (ProgressBarBinding) bindings[5];
        setContainedBinding(this.progressBar);
        this.list.setTag(null);
        setRootTag(root);
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing instead of or-ing leaves only 0x40, which every read mask contains, so
                // the next pass re-reads all five LiveData and rewires the icon.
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
        // Only variable id 38 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (38 == variableId) {
            setItem((ChartPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable ChartPageViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x20 is part of every read mask, so a new item makes executeBindings re-register and
            // re-read all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot n maps to dirty bit 1<<n; returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemErrorState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemChartResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemChartTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeItemLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeItemHasError((LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means that any property changed
    private boolean onChangeItemErrorState(androidx.lifecycle.MutableLiveData ItemErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemChartResult(androidx.lifecycle.MutableLiveData ItemChartResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemChartTitle(androidx.lifecycle.MutableLiveData ItemChartTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLoading(LiveData ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHasError(LiveData ItemHasError, int fieldId) {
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
        // These locals keep their defaults of null, false and 0 when a read block is skipped; each
        // apply step below uses the same mask as its read, so a default is never written to a
        // view.
        long dirtyFlags = 0;
        String itemChartTitleGet = null;
        ErrorState itemErrorStateGet = null;
        List itemChartResultGet = null;
        boolean showProgress = false;
        int errorStateVisibility = 0;
        int listVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        ChartPageViewModel item = this.item;
        // 0x7f covers every bit this class sets; each inner mask pairs one LiveData bit with 0x20
        // and 0x40, so a new item or a full invalidate re-reads everything.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // read item.errorState
                    LiveData ItemErrorState = ((item != null) ? item.getErrorState() : null);
                // Moves the slot 0 observer to the current LiveData, or drops it when item is
                // null; later emissions come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, ItemErrorState);

                if (ItemErrorState != null) {
                        itemErrorStateGet = (ErrorState) ItemErrorState.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read item.chartResult
                    LiveData ItemChartResult = ((item != null) ? item.getChartResult() : null);
                updateLiveDataRegistration(1, ItemChartResult);

                if (ItemChartResult != null) {
                        itemChartResultGet = (List) ItemChartResult.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read item.chartTitle
                    LiveData ItemChartTitle = ((item != null) ? item.getChartTitle() : null);
                updateLiveDataRegistration(2, ItemChartTitle);

                if (ItemChartTitle != null) {
                        itemChartTitleGet = (String) ItemChartTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read item.loading
                    LiveData ItemLoading = ((item != null) ? item.getHasChartResult() : null);
                // Slot 3 observes getHasChartResult. Example: a value of true makes showProgress
                // false, while false, null or a null item unbox to false and make it true.
                updateLiveDataRegistration(3, ItemLoading);

                // the progress bar is shown while item.loading is not true
                showProgress = !ViewDataBinding.safeUnbox(ItemLoading != null ? (Boolean) ItemLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read item.hasError
                    LiveData ItemHasError = ((item != null) ? item.getHasError() : null);
                updateLiveDataRegistration(4, ItemHasError);

                boolean itemHasError = ViewDataBinding.safeUnbox(ItemHasError != null ? (Boolean) ItemHasError.getValue() : null);
                errorStateVisibility = VisibilityUtils.visibleIf(itemHasError);
                listVisibility = VisibilityUtils.hiddenIf(itemHasError);
            }
        }
        // Example: a new chart title emits and onChangeItemChartTitle sets only 0x4; 0x4 & 0x64 is
        // nonzero while every other apply mask gives zero, so only the title text is rewritten.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemChartTitleGet);
        }
        // Bit 0x40 comes only from invalidateAll, so the icon listener is attached on the first
        // pass and after full invalidates, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icon.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.errorState.getRoot().setVisibility(errorStateVisibility);
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.errorState.setErrorState(itemErrorStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                progressBar.setLoading(showProgress);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                ListBindingAdapter.setItems(this.list, itemChartResultGet);
        }
        // Includes are flushed after their variables were set above, so they render the new error
        // state and loading flag in this same pass.
        executeBindingsOn(errorState);
        executeBindingsOn(progressBar);
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
    	// localize variables for thread safety
        // item
		ChartPageViewModel item = this.item;
        // item != null
		boolean itemJavaLangObjectNull = false;



		itemJavaLangObjectNull = (item) != (null);
		// A null item makes the tap do nothing; otherwise it navigates up through the item's
		// getZenvaLixConfig().
		if (itemJavaLangObjectNull) {




            item.getZenvaLixConfig().navigateUp();
		}
    }
}
