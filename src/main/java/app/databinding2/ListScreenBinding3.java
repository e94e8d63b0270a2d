/*
 * Binds a titled list screen with an included error page and progress bar to a BelroFenViewModel
 * by observing five of its LiveData values. Changes are recorded as bits in mDirtyFlags.
 * executeBindings takes and clears them under the lock and refreshes only the views whose bits are
 * set. The included bindings receive their values first and are executed at the end of the pass,
 * and an icon click is handled by onClick through mCallback9.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

import adapters.ListBindingAdapter;
import bindings.ErrorStateBinding;
import bindings.ProgressBarBinding;
import app.errorstate.ErrorState;
import callback.ClickListener;
import util.VisibilityUtils;
import playlist.category.BelroFenViewModel;

public final class ListScreenBinding3 extends SectionBinding implements ClickListener.ClickCallback {
  /**
   * Slot layout: 0 root, 1 title, 2 icon, 3 list, 4 and 5 the included error page and progress
   * bar, 6 the toolbar.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] {"error_state_page_with_action", "progress_bar"},
        new int[] {4, 5},
        new int[] {R.layout.error_state_page_with_action, R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by its view id, and the other slots are found by their layout tags.
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  /**
   * All bits set at first. The constructor's invalidateAll narrows this to 0x40, and later access
   * is always under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  /**
   * Error page included at slot 4. It receives the error state and a visibility opposite in source
   * to the list's.
   */
  public final ErrorStateBinding mboundView01;

  /**
   * Progress bar included at slot 5, driven by the negated hasItemsLive value.
   */
  public final ProgressBarBinding mboundView02;

  /**
   * Listener with source id 1 that calls onClick. It is attached to the icon whenever a pass
   * carries 0x40.
   */
  public final ClickListener mCallback9;

  public ListScreenBinding3(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match what mapBindings placed in that slot, otherwise construction fails with
    // ClassCastException.
    super(bindingComponent, root
        , (TextView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3]
        );
    // Removes the tag that mapBindings relied on to find the title view.
    this.title.setTag(null);
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView01 = (ErrorStateBinding) bindings[4];
    // Makes the included binding report its rebind requests through this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (ProgressBarBinding) bindings[5];
    setContainedBinding(this.mboundView02);
    this.list.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all pending bits with 0x40. That bit is in every mask, so the next pass reads
      // every source and updates every view.
      mDirtyFlags = 0x40L;
    }
    // The included layouts are invalidated as well, so executeBindingsOn rebuilds them too.
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 38 is the only variable handled. Other ids return false, and a value of another type for
    // 38 fails the cast.
    if (38 == variableId) {
      setViewModel((BelroFenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable BelroFenViewModel ViewModel) {
    // Written outside the lock. executeBindings reads it into a local once, so one pass uses one
    // instance.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Since 0x20 is in each read mask, replacing the view model re-reads all five LiveData and
      // moves the observers to the new instance.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Without a lifecycle owner the LiveData would not be observed, so the owner is forwarded to
    // both included bindings.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings: 0 error, 1 items, 2 title, 3 hasItemsLive,
    // 4 hasErrorLive. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelItemsLiveData((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelTitleLiveData((LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelHasItemsLive((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelHasErrorLive((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorLiveData(LiveData ViewModelErrorLiveData,
      int fieldId) {
    // Only fieldId 0, a whole-value change, marks the error dirty. Returning true is what makes
    // the base binding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemsLiveData(LiveData ViewModelItemsLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleLiveData(LiveData ViewModelTitleLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasItemsLive(LiveData<Boolean> ViewModelHasItemsLive,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasErrorLive(LiveData<Boolean> ViewModelHasErrorLive,
      int fieldId) {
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
    // Taking and clearing the bits inside the lock lets changes during the pass accumulate for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model, every LiveData below is null, its slot is unregistered and its value
    // falls back to null or false.
    BelroFenViewModel viewModel = mViewModel;
    ErrorState viewModelErrorLiveDataPojoValue = null;
    boolean safeUnboxViewModelHasItemsLiveInt0ViewModelHasItemsLiveGetValue = false;
    int ViewModelHasErrorsBooleanViewVISIBLEViewModelHasErrorsBooleanViewGONE = 0;
    int ViewModelHasErrorsBooleanViewGONEViewModelHasErrorsBooleanViewVISIBLE = 0;
    String viewModelTitleLiveDataPojoValue = null;
    List viewModelItemsLiveDataPojoValue = null;

    // Any of the seven bits enables the reads. With none set, only the included bindings run.
    if ((dirtyFlags & 0x7fL) != 0) {

        // 0x61 combines the error bit 0x1 with the view-model bit 0x20 and the invalidate bit
        // 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.errorLiveData
            LiveData viewModelErrorLiveData = viewModel != null ? viewModel.getErrorLiveData() : null;
            // Re-registering slot 0 on each read keeps the observer on whichever LiveData the view
            // model now returns.
            updateLiveDataRegistration(0, viewModelErrorLiveData);
            // read viewModel.errorLiveData.getValue()
            viewModelErrorLiveDataPojoValue = viewModelErrorLiveData != null ? (ErrorState) viewModelErrorLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.itemsLiveData
            LiveData viewModelItemsLiveData = viewModel != null ? viewModel.getItemsLiveData() : null;
            updateLiveDataRegistration(1, viewModelItemsLiveData);
            // read viewModel.itemsLiveData.getValue()
            viewModelItemsLiveDataPojoValue = viewModelItemsLiveData != null ? (List) viewModelItemsLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel.titleLiveData
            LiveData viewModelTitleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
            updateLiveDataRegistration(2, viewModelTitleLiveData);
            // read viewModel.titleLiveData.getValue()
            viewModelTitleLiveDataPojoValue = viewModelTitleLiveData != null ? (String) viewModelTitleLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.hasItemsLive
            LiveData viewModelHasItemsLive = viewModel != null ? viewModel.getHasItemsLive() : null;
            updateLiveDataRegistration(3, viewModelHasItemsLive);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasItemsLive.getValue())
            safeUnboxViewModelHasItemsLiveInt0ViewModelHasItemsLiveGetValue = !ViewDataBinding.safeUnbox(viewModelHasItemsLive != null ? (Boolean) viewModelHasItemsLive.getValue() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel.hasErrorLive
            LiveData viewModelHasErrorLive = viewModel != null ? viewModel.getHasErrorLive() : null;
            updateLiveDataRegistration(4, viewModelHasErrorLive);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasErrorLive.getValue())
            boolean safeUnboxViewModelHasErrorLiveGetValue = ViewDataBinding.safeUnbox(viewModelHasErrorLive != null ? (Boolean) viewModelHasErrorLive.getValue() : null);
            // One unboxed hasErrorLive value, with null as false, feeds both calls: visibilityOf
            // for the error page and inverseVisibilityOf for the list.
            ViewModelHasErrorsBooleanViewVISIBLEViewModelHasErrorsBooleanViewGONE = VisibilityUtils.visibilityOf(safeUnboxViewModelHasErrorLiveGetValue);
            ViewModelHasErrorsBooleanViewGONEViewModelHasErrorsBooleanViewVISIBLE = VisibilityUtils.inverseVisibilityOf(safeUnboxViewModelHasErrorLiveGetValue);
        }
    }
    // The update masks mirror the read masks. An items change sets 0x2, matches only 0x62 among
    // the sources and updates just the list.
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelTitleLiveDataPojoValue);
    }
    // The icon listener is reattached only after invalidateAll, not on a view-model change.
    if ((dirtyFlags & 0x40L) != 0) {
        this.icon.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.mboundView01.getRoot().setVisibility(ViewModelHasErrorsBooleanViewVISIBLEViewModelHasErrorsBooleanViewGONE);
        this.list.setVisibility(ViewModelHasErrorsBooleanViewGONEViewModelHasErrorsBooleanViewVISIBLE);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.mboundView01.setState(viewModelErrorLiveDataPojoValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.mboundView02.setShowProgress(safeUnboxViewModelHasItemsLiveInt0ViewModelHasItemsLiveGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        ListBindingAdapter.setItems(this.list, viewModelItemsLiveDataPojoValue);
    }
    // Executed after their setters above, so the included bindings show the new values in this
    // pass.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
  // callback impls
  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BelroFenViewModel viewModel = mViewModel;



    // The view model is captured once, and a click with none set is ignored. sourceId is not
    // checked, because mCallback9 is the only listener here.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.getContentRepository().navigateUp();
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.errorLiveData
        flag 1 (0x2L): viewModel.itemsLiveData
        flag 2 (0x4L): viewModel.titleLiveData
        flag 3 (0x8L): viewModel.hasItemsLive
        flag 4 (0x10L): viewModel.hasErrorLive
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
