/*
 * Binds a category view model's LiveData into a list screen with an included error page and an
 * included progress bar. Each of the five LiveData values owns one dirty bit (0x1 items, 0x2
 * title, 0x4 has-items, 0x8 has-error, 0x10 error), 0x20 marks a new view model and 0x40 a full
 * rebind. When a LiveData changes, onFieldChange sets that value's bit, and executeBindings
 * recomputes only the sections whose mask contains a set bit. It then pushes the results into the
 * views and finally runs the two included bindings. The icon click navigates up through the view
 * model's event bus.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.errorstate.ErrorState;
import app.ralrinor.RalriNorCategoryViewModel;
import util.VisibilityUtils;
import bindings.ErrorStateBinding;
import bindings.ProgressBarBinding;
import callback.ClickListener;
import adapters.ListBindingAdapter;

import com.e247.telmore.R;

import java.util.List;

public final class ListScreenBindingImpl extends ListScreenBinding implements ClickListener.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    // Seven binding slots; the root (index 0) includes the error page at slot 4 and the progress
    // bar at slot 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
      includedLayouts.setIncludes(
    0,
    new String[]{"error_state_page_with_action", "progress_bar"},
    new int[]{4, 5},
    new int[]{R.layout.error_state_page_with_action, R.layout.progress_bar});
    viewIdMap = new SparseIntArray();
    // The untagged toolbar is placed at slot 6.
    viewIdMap.put(R.id.toolbar, 6);
  }
  
  // views
  public final ErrorStateBinding errorStateBinding;
  public final ProgressBarBinding progressBinding;

  // listeners
  public final ClickListener itemClickListener;

  public long mDirtyFlags = -1L;

  public ListScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private ListScreenBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3]);

    final ConstraintLayout toolbar = (ConstraintLayout) bindings[6];
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.errorStateBinding = (ErrorStateBinding) bindings[4];
    // Registering the included binding as a child lets this binding drive it as part of its own
    // passes.
    setContainedBinding(this.errorStateBinding);
    this.progressBinding = (ProgressBarBinding) bindings[5];
    setContainedBinding(this.progressBinding);
    this.itemList.setTag(null);
      setRootTag(root);
    // Id 1 reaches onClick as viewId, which it ignores since this is the only listener.
    this.itemClickListener = new ClickListener(this, 1);

      invalidateAll();
  }

  @Override
  public final void onClick(int viewId) {
    final RalriNorCategoryViewModel viewModel = this.viewModel;
    final boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      // Does nothing when no view model has been set.
      viewModel.eventBus.navigateUp();
    }
  }
  
  @Override
  public final void setViewModel(RalriNorCategoryViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Every section mask in executeBindings contains 0x20, so a new view model re-reads and
      // re-registers all five LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Defaults below are only pushed to views whose section was dirty, so they never overwrite
    // unchanged views.
    int rootViewVisibility = 0;
    boolean progressVisible = false;
    ErrorState errorState = null;
    int itemListVisibility = 0;
    List items = null;
    LiveData itemsLiveData = null;
    LiveData hasItems = null;
    LiveData errorLiveData = null;
    LiveData title = null;
    RalriNorCategoryViewModel viewModel = this.viewModel;
    String titleTextTitleLiveDataGet = null;
    LiveData hasError = null;

    // 0x7f is the union of every bit; if none is set, nothing is recomputed.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Example: when the items LiveData emits, only 0x1 is set, so this block and the setItems
      // call run while title, error and progress are left untouched.
      if ((dirtyFlags & 0x61L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.itemsLiveData
          itemsLiveData = viewModel.itemsLiveData;
        }
        // Slot 0 is the localFieldId that onFieldChange later receives; registering null when
        // there is no view model detaches the previous observer.
        updateLiveDataRegistration(0, itemsLiveData);

        if (itemsLiveData != null) {
          // read viewModel.itemsLiveData.getValue()
          items = (List) itemsLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.titleLiveData
          title = viewModel.titleLiveData;
        }
        updateLiveDataRegistration(1, title);

        if (title != null) {
          // read viewModel.titleLiveData.getValue()
          titleTextTitleLiveDataGet = (String) title.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.hasItemsLiveData
          hasItems = viewModel.getHasItemsLiveData();
        }
        updateLiveDataRegistration(2, hasItems);

        // safeUnbox turns a null or missing value into false, so with no data the progress bar is
        // shown.
        final boolean hasItemsDGet = ViewDataBinding.safeUnbox(hasItems != null ? (Boolean) hasItems.getValue() : null);
        progressVisible = !hasItemsDGet;
      }
      if ((dirtyFlags & 0x68L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.hasErrorLiveData
          hasError = viewModel.getHasErrorLiveData();
        }
        updateLiveDataRegistration(3, hasError);

        final boolean hasErrorDGet = ViewDataBinding.safeUnbox(hasError != null ? (Boolean) hasError.getValue() : null);
        // The same flag drives both views, so the error page and the list switch together.
        rootViewVisibility = VisibilityUtils.visibleIf(hasErrorDGet);
        itemListVisibility = VisibilityUtils.goneIf(hasErrorDGet);
      }
      if ((dirtyFlags & 0x70L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // read viewModel.errorLiveData
          errorLiveData = viewModel.errorLiveData;
        }
        updateLiveDataRegistration(4, errorLiveData);

        if (errorLiveData != null) {
          // read viewModel.errorLiveData.getValue()
          errorState = (ErrorState) errorLiveData.getValue();
        }
      }
    }

    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextTitleLiveDataGet);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Attached only on a full rebind (0x40), because the listener reads the view model at click
      // time.
      this.iconImage.setOnClickListener(this.itemClickListener);
    }

    if ((dirtyFlags & 0x68L) != 0) {
      this.errorStateBinding.getRoot().setVisibility(rootViewVisibility);
      this.itemList.setVisibility(itemListVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      this.errorStateBinding.setErrorState(errorState);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.progressBinding.setProgressVisible(progressVisible);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ListBindingAdapter.setItems(this.itemList, items);
    }

    // Included bindings run in the same pass, so their pending changes, such as a new error state,
    // appear together with this binding's changes.
    executeBindingsOn(errorStateBinding);
    executeBindingsOn(progressBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // The screen counts as pending while either included binding still has work.
    if (errorStateBinding.hasPendingBindings()) return true;
    if (progressBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, then both included bindings are invalidated too, so the whole tree
      // rebinds.
      mDirtyFlags = 0x40L;
    }
    errorStateBinding.invalidateAll();
    progressBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true asks
    // ViewDataBinding to schedule a rebind.
    switch (localFieldId) {
        case 0 :
        return onChangeViewModelItemsLiveData((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
        return onChangeViewModelTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
        return onChangeViewModelHasItemsLiveData((LiveData) object, fieldId);
        case 3 :
        return onChangeViewModelHasErrorLiveData((LiveData) object, fieldId);
        case 4 :
        return onChangeViewModelErrorLiveData((androidx.lifecycle.LiveData) object, fieldId);
        
      }
    return false;
  }
  private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.LiveData ViewModelItemsLiveData, int fieldId) {
    // Only fieldId 0 sets the items bit; any other id returns false and schedules nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.LiveData ViewModelTitleLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelHasItemsLiveData(LiveData ViewModelHasItemsLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelHasErrorLiveData(LiveData ViewModelHasErrorLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.LiveData ViewModelErrorLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings need the owner too, or their own LiveData observers would not be
    // active.
    errorStateBinding.setLifecycleOwner(lifecycleOwner);
    progressBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setViewModel((RalriNorCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // True only for id 38, the view model variable.
    return variableSet;
    }
}
