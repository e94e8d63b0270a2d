/*
 * Binds a ZenvoTorCategoryViewModel to a titled list page that has an included error state layout
 * and an included progress bar layout. Five LiveData values from the view model (items, title,
 * hasItems, hasError and error) are registered in observer slots 0 to 4 and mapped to dirty bits
 * 0x1 to 0x10; 0x20 marks a new view model and 0x40 a full invalidation. An emission sets its bit
 * through onFieldChange, and executeBindings re-reads and pushes only the values whose bits are
 * set, then runs both included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.errorstate.ErrorState;
import app.bribelix.ZenvoTorCategoryViewModel;

import com.e247.telmore.R;

import bindings.ErrorStateBinding;
import bindings.ProgressBarBinding;

import java.util.List;

import util.VisibilityUtils;
import callback.ClickListener;
import adapters.ListBindingAdapter;

public final class TitledListBindingImpl extends TitledListBinding implements ClickListener.ClickCallback {
  /**
   * Includes error_state_page_with_action at slot 4 and progress_bar at slot 5 inside the root
   * ConstraintLayout at slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The toolbar is found by id at slot 6 but not kept.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
   */
  public long mDirtyFlags = -1L;

  /**
   * Bindings for the two includes. Each keeps its own dirty state, so invalidation, pending
   * checks, the lifecycle owner and execution are forwarded to both.
   */
  public final ErrorStateBinding mboundView41;
  public final ProgressBarBinding mboundView51;

  /**
   * Created once with this binding as its callback, and attached to imageView only on full
   * invalidation.
   */
  public final ClickListener mCallback6;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"error_state_page_with_action", "progress_bar"},
        new int[] {4, 5},
        new int[] {R.layout.error_state_page_with_action, R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  public TitledListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TitledListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView41 = (ErrorStateBinding) bindings[4];
    setContainedBinding(this.mboundView41);
    this.mboundView51 = (ProgressBarBinding) bindings[5];
    setContainedBinding(this.mboundView51);
    this.recyclerView.setTag(null);
    setRootTag(root);
    mCallback6 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    // Both includes are invalidated, so a full rebind refreshes them too.
    mboundView41.invalidateAll();
    mboundView51.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The page has pending work if either include does.
    if (mboundView41.hasPendingBindings()) {
        return true;
    }
    if (mboundView51.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (38 == variableId) {
        setViewModel((ZenvoTorCategoryViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setViewModel(ZenvoTorCategoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes share the owner, so LiveData bound inside them follows the page's lifecycle.
    mboundView41.setLifecycleOwner(lifecycleOwner);
    mboundView51.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match updateLiveDataRegistration in executeBindings: 0 items, 1 title, 2 hasItems, 3
    // hasError, 4 error.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelItemsLiveData((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelHasItems((LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelHasError((LiveData) object, fieldId);
        case 4 :
            return onChangeViewModelErrorLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.LiveData ViewModelItemsLiveData, int fieldId) {
    // Emissions arrive with fieldId 0; setting 0x1 and returning true requests a rebind of just
    // the items.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.LiveData ViewModelTitleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasItems(LiveData ViewModelHasItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasError(LiveData ViewModelHasError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.LiveData ViewModelErrorLiveData, int fieldId) {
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
    synchronized(this) {
      // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZenvoTorCategoryViewModel viewModel = this.viewModel;

    int errorStateVisibility = 0;
    int recyclerViewVisibility = 0;
    boolean loading = false;
    List viewModelItemsLiveDataGetValue = null;
    LiveData viewModelErrorLiveData = null;
    String viewModelTitleLiveDataGetValue = null;
    LiveData viewModelItemsLiveData = null;
    LiveData viewModelTitleLiveData = null;
    ErrorState viewModelErrorLiveDataGetValue = null;
    LiveData viewModelHasItems = null;
    LiveData viewModelHasError = null;

    // 0x7f covers every bit, so any change enters here. Each block below then tests its own bit
    // together with 0x20 and 0x40, e.g. 0x61 = 0x40 + 0x20 + 0x1 for items.
    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
              // read viewModel.itemsLiveData
              viewModelItemsLiveData = viewModel.getItemsLiveData();
            }
            // With no view model, null is registered, which drops the observer from the previous
            // items LiveData.
            updateLiveDataRegistration(0, viewModelItemsLiveData);

            if (viewModelItemsLiveData != null) {
              viewModelItemsLiveDataGetValue = (List) viewModelItemsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
              // read viewModel.titleLiveData
              viewModelTitleLiveData = viewModel.getTitleLiveData();
            }
            updateLiveDataRegistration(1, viewModelTitleLiveData);

            if (viewModelTitleLiveData != null) {
              // read viewModel.titleLiveData.getValue()
              viewModelTitleLiveDataGetValue = (String) viewModelTitleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
              // read viewModel.hasItems
              viewModelHasItems = viewModel.getHasItems();
            }
            // safeUnbox maps a null or unset hasItems to false. With no view model, loading is
            // therefore true and setLoading(true) is passed to the progress include.
            updateLiveDataRegistration(2, viewModelHasItems);

            // loading while there are no items
            loading = !ViewDataBinding.safeUnbox(
                viewModelHasItems != null ? (Boolean) viewModelHasItems.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
              // read viewModel.hasError
              viewModelHasError = viewModel.getHasError();
            }
            updateLiveDataRegistration(3, viewModelHasError);

            // One boolean sets both the error include's visibility and the list's, so they change
            // in the same pass.
            boolean hasError = ViewDataBinding.safeUnbox(
                viewModelHasError != null ? (Boolean) viewModelHasError.getValue() : null);
            errorStateVisibility = VisibilityUtils.visibleIf(hasError);
            recyclerViewVisibility = VisibilityUtils.goneIf(hasError);
        }
        // 0x70 is 0x40 + 0x20 + 0x10: full invalidation, a new view model or an error emission.
        if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
              // read viewModel.errorLiveData
              viewModelErrorLiveData = viewModel.getErrorLiveData();
            }
            updateLiveDataRegistration(4, viewModelErrorLiveData);

            if (viewModelErrorLiveData != null) {
              // read viewModel.errorLiveData.getValue()
              viewModelErrorLiveDataGetValue = (ErrorState) viewModelErrorLiveData.getValue();
            }
        }
    }
    // The title text comes from the title LiveData rather than a bindable field, so it updates on
    // each title emission (bit 0x2).
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        this.imageView.setOnClickListener(mCallback6);
    }
    // Example: a hasError emission sets only 0x8, so only this block and the hasError read above
    // run, while the title, items, error value and loading stay untouched.
    if ((dirtyFlags & 0x68L) != 0) {
        this.mboundView41.getRoot().setVisibility(errorStateVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.mboundView41.setErrorState(viewModelErrorLiveDataGetValue);
    }
    // The loading flag goes to the progress include whenever hasItems, the view model or a full
    // invalidation changes.
    if ((dirtyFlags & 0x64L) != 0) {
        this.mboundView51.setLoading(loading);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        ListBindingAdapter.setItems(this.recyclerView, viewModelItemsLiveDataGetValue);
    }
    // The includes execute last, after their values have been set above.
    executeBindingsOn(mboundView41);
    executeBindingsOn(mboundView51);
  }

  @Override
  public final void onClick(int sourceId) {
    ZenvoTorCategoryViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.getRepository().navigateUp();
    }
  }
}
