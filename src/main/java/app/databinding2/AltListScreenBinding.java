/*
 * Binds a screen with a title, an icon, a list and two included layouts (an error page and a
 * progress bar) to a ZenvaLixViewModel by observing five of its LiveData values. A LiveData
 * change, a new view model or invalidateAll sets a bit in mDirtyFlags, and a rebind is then
 * scheduled. executeBindings takes and clears those bits under the lock. It re-reads only the
 * sources whose masks match, re-registers their observers and pushes the values into the views.
 * The included bindings receive their values first and are executed at the end of the same pass,
 * and an icon click reaches onClick through mCallback1.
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
import zenvalix.ui.ZenvaLixViewModel;

public final class AltListScreenBinding extends TitleListBinding implements ClickListener.ClickCallback {
  /**
   * Seven binding slots: 0 is the layout root, 1 to 3 are the title, icon and list, 4 and 5 are
   * the two included layouts attached under slot 0, and 6 is the toolbar.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  /**
   * The toolbar is located by its view id and stored in slot 6, while the other views are found by
   * their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] {"error_state_page_with_action", "progress_bar"},
        new int[] {4, 5},
        new int[] {R.layout.error_state_page_with_action, R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40 before
   * any pass runs. After construction, every read and write in this class happens inside
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  /**
   * Included error page from slot 4. executeBindings sets its state and toggles its root view's
   * visibility.
   */
  public final ErrorStateBinding mboundView01;

  /**
   * Included progress bar from slot 5. Its flag is the negated, unboxed hasTracksLiveData value.
   */
  public final ProgressBarBinding mboundView02;

  /**
   * Listener with source id 1 that forwards clicks to onClick. It is attached to the icon only in
   * a pass where 0x40 is set.
   */
  public final ClickListener mCallback1;

  public AltListScreenBinding(final View root, final DataBindingComponent bindingComponent) {
    // Resolves the layout's views into the seven slots and hands them to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AltListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slot order set up by sIncludes and sViewsWithIds. A view of another
    // type in a slot throws ClassCastException here.
    super(bindingComponent, root
        , (TextView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3]
        );
    // Clears the tag that mapBindings used to locate this view.
    this.title.setTag(null);
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView01 = (ErrorStateBinding) bindings[4];
    // Makes this binding the container of the included binding, so its rebind requests are routed
    // through this one.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (ProgressBarBinding) bindings[5];
    setContainedBinding(this.mboundView02);
    this.list.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of ORing. Because 0x40 is part of every mask in executeBindings, the
      // next pass rebuilds the whole screen whatever other bits were pending.
      mDirtyFlags = 0x40L;
    }
    // The included layouts are invalidated as well, so their own views are rebuilt when
    // executeBindingsOn runs them.
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true while this binding or either included binding still has a change that no pass
    // has applied.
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
    // Only variable id 38 is accepted. Any other id returns false so the caller knows the variable
    // is not part of this layout, and a value of the wrong type for 38 throws ClassCastException.
    if (38 == variableId) {
      setViewModel((ZenvaLixViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ZenvaLixViewModel ViewModel) {
    // The field is written outside the lock. executeBindings copies it into a local once, so a
    // single pass works with one view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every read mask contains 0x20, so a new view model re-reads all five LiveData and moves
      // their observers to the new instance. The icon listener is not reattached, because its mask
      // is 0x40 alone.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Bound LiveData is observed only while a lifecycle owner is set, so the same owner is passed
    // on to both included bindings.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0 error,
    // 1 tracks, 2 title, 3 hasTracks, 4 hasError. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelTracksResult((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelTitleLiveData((LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelHasTracksLiveData((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelHasErrorLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleLiveData(LiveData ViewModelTitleLiveData,
      int fieldId) {
    // Only fieldId 0, meaning the whole value changed, marks the title dirty. Returning true lets
    // the base binding schedule a rebind, while other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorLiveData(LiveData ViewModelErrorLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasTracksLiveData(LiveData<Boolean> ViewModelHasTracksLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasErrorLiveData(LiveData<Boolean> ViewModelHasErrorLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTracksResult(LiveData ViewModelTracksResult,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ErrorState viewModelErrorLiveDataPojoValue = null;
    int ViewModelHasErrorsBooleanViewVISIBLEViewModelHasErrorsBooleanViewGONE = 0;
    String viewModelTitleLiveDataPojoValue = null;
    boolean safeUnboxViewModelHasTracksLiveGetValue = false;
    int ViewModelHasErrorsBooleanViewGONEViewModelHasErrorsBooleanViewVISIBLE = 0;
    List viewModelTracksResultPojoValue = null;
    // With no view model every LiveData below becomes null, which drops its observer, and every
    // value becomes null, or false after unboxing.
    ZenvaLixViewModel viewModel = mViewModel;

    // 0x7f covers all seven bits. With no bits set, every read and every view update is skipped
    // and only the included bindings run.
    if ((dirtyFlags & 0x7fL) != 0) {

        // 0x61 is the error bit 0x1 plus the view-model bit 0x20 and the full-invalidate bit 0x40.
        // Each block below follows the same pattern with its own bit.
        if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.errorLiveData
                LiveData viewModelErrorLiveData = viewModel != null ? viewModel.getErrorState() : null;
                // Registering on every read keeps slot 0 pointed at the current LiveData. Passing
                // null removes the previous observer.
                updateLiveDataRegistration(0, viewModelErrorLiveData);
                // read viewModel.errorLiveData.getValue()
                viewModelErrorLiveDataPojoValue = viewModelErrorLiveData != null ? (ErrorState) viewModelErrorLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.tracksResult
                LiveData viewModelTracksResult = viewModel != null ? viewModel.getModel() : null;
                updateLiveDataRegistration(1, viewModelTracksResult);
                // read viewModel.tracksResult.getValue()
                viewModelTracksResultPojoValue = viewModelTracksResult != null ? (List) viewModelTracksResult.getValue() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.titleLiveData
                LiveData viewModelTitleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
                updateLiveDataRegistration(2, viewModelTitleLiveData);
                // read viewModel.titleLiveData.getValue()
                viewModelTitleLiveDataPojoValue = viewModelTitleLiveData != null ? (String) viewModelTitleLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.hasTracksLiveData
                LiveData viewModelHasTracksLiveData = viewModel != null ? viewModel.getHasTracksLiveData() : null;
                updateLiveDataRegistration(3, viewModelHasTracksLiveData);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasTracksLiveData.getValue())
                safeUnboxViewModelHasTracksLiveGetValue = !ViewDataBinding.safeUnbox(viewModelHasTracksLiveData != null ? (Boolean) viewModelHasTracksLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.hasErrorLiveData
                LiveData viewModelHasErrorLiveData = viewModel != null ? viewModel.getHasErrorLiveData() : null;
                updateLiveDataRegistration(4, viewModelHasErrorLiveData);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasErrorLiveData.getValue())
                boolean safeUnboxViewModelHasErrorLiveGetValue = ViewDataBinding.safeUnbox(viewModelHasErrorLiveData != null ? (Boolean) viewModelHasErrorLiveData.getValue() : null);
                // Both visibilities come from one unboxed hasErrorLiveData value, with null
                // counting as false. The error page takes visibilityOf and the list takes
                // inverseVisibilityOf.
                ViewModelHasErrorsBooleanViewVISIBLEViewModelHasErrorsBooleanViewGONE = VisibilityUtils.visibilityOf(safeUnboxViewModelHasErrorLiveGetValue);
                ViewModelHasErrorsBooleanViewGONEViewModelHasErrorsBooleanViewVISIBLE = VisibilityUtils.inverseVisibilityOf(safeUnboxViewModelHasErrorLiveGetValue);
        }
    }
    // The update masks repeat the read masks, so a view changes only when its source was re-read.
    // For example, a title change sets 0x4, matches only 0x64 among the sources and leaves the
    // other views alone.
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelTitleLiveDataPojoValue);
    }
    // The icon listener is set only when 0x40 is present, that is, after invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {
        this.icon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView01.getRoot().setVisibility(ViewModelHasErrorsBooleanViewVISIBLEViewModelHasErrorsBooleanViewGONE);
            this.list.setVisibility(ViewModelHasErrorsBooleanViewGONEViewModelHasErrorsBooleanViewVISIBLE);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.mboundView01.setState(viewModelErrorLiveDataPojoValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.mboundView02.setShowProgress(safeUnboxViewModelHasTracksLiveGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        ListBindingAdapter.setItems(this.list, viewModelTracksResultPojoValue);
    }
    // Runs the included bindings after their values were set above, so they show those values in
    // this same pass.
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
    ZenvaLixViewModel viewModel = mViewModel;



    // The view model is read once into a local, and with none set the click does nothing. sourceId
    // is not inspected, because mCallback1 is the only listener created here.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.getRxSchedulers().navigateUp();
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.errorLiveData
        flag 1 (0x2L): viewModel.tracksResult
        flag 2 (0x4L): viewModel.titleLiveData
        flag 3 (0x8L): viewModel.hasTracksLiveData
        flag 4 (0x10L): viewModel.hasErrorLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
