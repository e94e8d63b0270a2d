/*
 * Binds a LayoutPageRetainedWrapper and a title string to a list page whose views show items, a
 * progress bar and an included error state layout. Setters and LiveData callbacks set bits in
 * mDirtyFlags: 0x1 hasItems, 0x2 items, 0x4 hasState, 0x8 pageState, 0x10 title, 0x20 view model
 * and 0x40 full invalidation. executeBindings reads the wrapper's inner LayoutPageViewModel,
 * re-registers its four LiveData values in observer slots 0 to 3 and pushes only the values whose
 * bits are set. The included error state binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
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
import app.layout.page.LayoutPageRetainedWrapper;
import app.layout.page.LayoutPageViewModel;

import com.e247.telmore.R;

import bindings.ErrorStateBinding;

import java.util.List;

import util.VisibilityUtils;
import callback.ClickListener;
import adapters.ListBindingAdapter;

public final class ListPageBindingImpl extends ListPageBinding implements ClickListener.ClickCallback {
  /**
   * Includes error_state_page_with_action at binding slot 5 under the root ConstraintLayout at
   * slot 0; slot 6 is the toolbar, which is found by id and not kept.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  /**
   * Binding of the included error state layout. It keeps its own dirty state, so this class
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  public final ErrorStateBinding mboundView51;

  /**
   * Built once in the constructor with this binding as its callback, and attached to imageView on
   * full invalidation.
   */
  public final ClickListener mCallback8;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"error_state_page_with_action"},
        new int[] {5},
        new int[] {R.layout.error_state_page_with_action});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  public ListPageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , bindingComponent
        );
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView51 = (ErrorStateBinding) bindings[5];
    // Registers the include as a child of this binding.
    setContainedBinding(this.mboundView51);
    this.recyclerView.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    mCallback8 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    // The include is invalidated too, so a full rebind also refreshes the error state views.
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
    // Pending work in the include counts as pending work for the whole page.
    if (mboundView51.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (34 == variableId) {
        setTitle((String) variable);
      }
      else if (38 == variableId) {
        setViewModel((LayoutPageRetainedWrapper) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(LayoutPageRetainedWrapper ViewModel) {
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
    // The include gets the same owner, so its own LiveData is observed with this page's lifecycle.
    mboundView51.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
    // hasItems, 1 items, 2 hasState, 3 pageState.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasItemsLiveData((LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelItemsLiveData((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelHasStateLiveData((LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelPageState((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasItemsLiveData(LiveData ViewModelHasItemsLiveData, int fieldId) {
    // LiveData emissions arrive with fieldId 0; setting the bit and returning true requests a
    // rebind of just that value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.LiveData ViewModelItemsLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasStateLiveData(LiveData ViewModelHasStateLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageState(androidx.lifecycle.LiveData ViewModelPageState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    LayoutPageRetainedWrapper viewModel = this.viewModel;

    int progressBarVisibility = 0;
    int errorStateVisibility = 0;
    int recyclerViewVisibility = 0;
    LiveData viewModelPageState = null;
    LiveData viewModelHasItemsLiveData = null;
    LiveData viewModelItemsLiveData = null;
    List viewModelItemsLiveDataGetValue = null;
    LayoutPageViewModel viewModel1 = null;
    ErrorState viewModelPageStateGet = null;
    LiveData viewModelHasStateLiveData = null;

    // 0x6f is every bit except the title's 0x10, so a change to the title alone skips all view
    // model reads.
    if ((dirtyFlags & 0x6fL) != 0) {

        if (viewModel != null) {
          // read viewModel.viewModel
          viewModel1 = viewModel.getViewModel();
        }
        // 0x61 is 0x40 + 0x20 + 0x1: re-read on full invalidation, on a new view model or on a
        // hasItems emission. The other masks below follow the same pattern with their own bit.
        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel1 != null) {
              // read viewModel.viewModel.hasItemsLiveData
              viewModelHasItemsLiveData = viewModel1.hasItemsLiveData;
            }
            // When the wrapper or its inner model is missing, null is passed, which removes the
            // observer from the previous LiveData.
            updateLiveDataRegistration(0, viewModelHasItemsLiveData);

            // safeUnbox turns a null or unset value into false before it reaches goneIf.
            progressBarVisibility = VisibilityUtils.goneIf(ViewDataBinding.safeUnbox(
                viewModelHasItemsLiveData != null ? (Boolean) viewModelHasItemsLiveData.getValue() : null));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel1 != null) {
              // read viewModel.viewModel.itemsLiveData
              viewModelItemsLiveData = viewModel1.items;
            }
            updateLiveDataRegistration(1, viewModelItemsLiveData);

            if (viewModelItemsLiveData != null) {
              viewModelItemsLiveDataGetValue = (List) viewModelItemsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel1 != null) {
              // read viewModel.viewModel.hasStateLiveData
              viewModelHasStateLiveData = viewModel1.hasStateLiveData;
            }
            updateLiveDataRegistration(2, viewModelHasStateLiveData);

            // Both visibilities come from this one value. For example, a hasState emission sets
            // only 0x4 and reaches this block and the 0x64 update below, while the title, items
            // and progress bar stay as they were.
            boolean hasState = ViewDataBinding.safeUnbox(
                viewModelHasStateLiveData != null ? (Boolean) viewModelHasStateLiveData.getValue() : null);
            errorStateVisibility = VisibilityUtils.visibleIf(hasState);
            recyclerViewVisibility = VisibilityUtils.goneIf(hasState);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel1 != null) {
              // read viewModel.viewModel.pageState
              viewModelPageState = viewModel1.pageState;
            }
            updateLiveDataRegistration(3, viewModelPageState);

            if (viewModelPageState != null) {
              viewModelPageStateGet = (ErrorState) viewModelPageState.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x50L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
    // The back click listener is attached only on full invalidation.
    if ((dirtyFlags & 0x40L) != 0) {
        this.imageView.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.mboundView51.getRoot().setVisibility(errorStateVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.mboundView51.setErrorState(viewModelPageStateGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        ListBindingAdapter.setItems(this.recyclerView, viewModelItemsLiveDataGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
    // Runs the include's pending bindings after setErrorState has handed it the new value.
    executeBindingsOn(mboundView51);
  }

  @Override
  public final void onClick(int sourceId) {
    LayoutPageRetainedWrapper viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.getNavigationSource().navigateUp();
    }
  }
}
