/*
 * Binds a profile-settings list screen to a LayoutPageDelegate, whose getViewModel result supplies
 * five LiveData fields. These fields drive an included header, an included error page, the list
 * and the progress bar. Changes set bits in mDirtyFlags, and executeBindings clears them under the
 * lock and reads the inner view model once per pass. It then re-reads only the matching sources
 * and updates the matching views before executing the two included bindings. A tap on the header
 * root builds an OpenSettingsRequest and passes it to the delegate's analytics consumer.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.e247.telmore.R;

import java.util.List;

import adapters.ListBindingAdapter;
import bindings.ErrorStateBinding;
import common.HeaderBinding;
import app.errorstate.ErrorState;
import app.layout.page.LayoutPageDelegate;
import app.layout.page.LayoutPageViewModel;
import callback.ClickListener;
import app.profile.ProfileHeaderState;
import util.VisibilityUtils;
import music.navigation_api.domain.model.OpenSettingsRequest;

public final class ProfileSettingsBinding extends HeaderListBinding implements ClickListener.ClickCallback {
  /**
   * Five slots: 0 root, 1 list, 2 progress bar, 3 the included header, 4 the included error page.
   * No views are looked up by id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  static {
    sIncludes.setIncludes(0, new String[] {"settings_profile_icon_view", "error_state_page_with_action"},
        new int[] {3, 4},
        new int[] {R.layout.settings_profile_icon_view, R.layout.error_state_page_with_action});
  }

  /**
   * Every bit set at first, then 0x80 after the constructor's invalidateAll. Later access is
   * always inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  /**
   * Error page included at slot 4. Its state comes from pageState, and its visibility comes from
   * hasStateLiveData.
   */
  public final ErrorStateBinding mboundView01;

  /**
   * Listener with source id 1 that is set on the header's root view and calls onClick.
   */
  public final ClickListener mCallback1;

  public ProfileSettingsBinding(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot casts must match the layout; a header slot that does not hold a HeaderBinding
    // throws ClassCastException.
    super(bindingComponent, root
        , (HeaderBinding) bindings[3], (RecyclerView) bindings[1], (ProgressBar) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView01 = (ErrorStateBinding) bindings[4];
    setContainedBinding(this.mboundView01);
    // The header is inherited from HeaderListBinding but is registered here as a contained binding
    // too.
    setContainedBinding(this.header);
    this.list.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // The header click listener has to exist before this call, because the first pass attaches it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x80 appears in every mask except the header bit, so the next pass reads all sources and
      // refreshes every view.
      mDirtyFlags = 0x80L;
    }
    header.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while this binding, the header or the error page still has an unapplied change.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 38 is handled. Other ids return false, and a non-LayoutPageDelegate value
    // for 38 fails the cast.
    if (38 == variableId) {
      setViewModel((LayoutPageDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable LayoutPageDelegate ViewModel) {
    // Written outside the lock and copied into a local by executeBindings, so a pass sees one
    // delegate.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is part of every read mask, so a new delegate re-reads its inner view model and moves
      // all five LiveData observers. The header click listener stays as it is.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData is observed only with a lifecycle owner, so the owner goes to the header and the
    // error page as well.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 hasItemsLiveData, 1 stateLiveData, 2 items, 3 hasStateLiveData, 4 the header
    // binding, 5 pageState. Other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewModelHasItemsLive((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelViewModelStateLive((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelViewModelItemsLiveData((LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelViewModelHasStateLive((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeHeader((HeaderBinding) object, fieldId);
      case 5 :
        return onChangeViewModelViewModelPageState((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewModelHasItemsLive(
      LiveData<Boolean> ViewModelViewModelHasItemsLive, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets the bit. Returning true asks the base
    // binding for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewModelStateLive(
      LiveData ViewModelViewModelStateLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewModelItemsLiveData(
      LiveData ViewModelViewModelItemsLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewModelHasStateLive(
      LiveData<Boolean> ViewModelViewModelHasStateLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
    // Sets 0x10, which no read or update mask contains. A header change alone therefore updates
    // none of this binding's views and only leads to executeBindingsOn(header).
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelViewModelPageState(
      LiveData ViewModelViewModelPageState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the bits inside the lock means changes during this pass are kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ErrorState viewModelViewModelPageStatePojoValue = null;
    LayoutPageViewModel viewModelViewModel = null;
    LayoutPageDelegate viewModel = mViewModel;
    int ViewModelViewModelHasStateLiveBooleanViewVISIBLEViewModelViewModelHasStateLiveBooleanViewGONE = 0;
    int ViewModelViewModelHasStateLiveBooleanViewGONEViewModelViewModelHasStateLiveBooleanViewVISIBLE = 0;
    ProfileHeaderState viewModelViewModelStateLivePojoValue = null;
    int ViewModelViewModelHasItemsLiveBooleanViewGONEViewModelViewModelHasItemsLiveBooleanViewVISIBLE = 0;
    List viewModelViewModelItemsLiveDataPojoValue = null;

    // 0xef is every bit except the header bit 0x10. Whenever any source needs reading, the inner
    // view model is fetched once and shared by all blocks below.
    if ((dirtyFlags & 0xefL) != 0) {

            // read viewModel.viewModel
            viewModelViewModel = viewModel != null ? viewModel.getViewModel() : null;


        // 0xc1 is the hasItems bit 0x1 plus the delegate bit 0x40 and the invalidate bit 0x80. The
        // other blocks use their own bit in the same way.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.viewModel.hasItemsLive
                LiveData viewModelViewModelHasItemsLive = viewModelViewModel != null ? viewModelViewModel.hasItemsLiveData : null;
                // The LiveData are public fields of the inner view model, read directly. A null
                // inner view model unregisters slot 0.
                updateLiveDataRegistration(0, viewModelViewModelHasItemsLive);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.hasItemsLive.getValue())
                ViewModelViewModelHasItemsLiveBooleanViewGONEViewModelViewModelHasItemsLiveBooleanViewVISIBLE = VisibilityUtils.inverseVisibilityOf(ViewDataBinding.safeUnbox(viewModelViewModelHasItemsLive != null ? (Boolean) viewModelViewModelHasItemsLive.getValue() : null));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.viewModel.stateLive
                LiveData viewModelViewModelStateLive = viewModelViewModel != null ? viewModelViewModel.stateLiveData : null;
                updateLiveDataRegistration(1, viewModelViewModelStateLive);


                // read viewModel.viewModel.stateLive.getValue()
                viewModelViewModelStateLivePojoValue = viewModelViewModelStateLive != null ? (ProfileHeaderState) viewModelViewModelStateLive.getValue() : null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.viewModel.itemsLiveData
                LiveData viewModelViewModelItemsLiveData = viewModelViewModel != null ? viewModelViewModel.items : null;
                updateLiveDataRegistration(2, viewModelViewModelItemsLiveData);


                // read viewModel.viewModel.itemsLiveData.getValue()
                viewModelViewModelItemsLiveDataPojoValue = viewModelViewModelItemsLiveData != null ? (List) viewModelViewModelItemsLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.viewModel.hasStateLive
                LiveData viewModelViewModelHasStateLive = viewModelViewModel != null ? viewModelViewModel.hasStateLiveData : null;
                updateLiveDataRegistration(3, viewModelViewModelHasStateLive);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.hasStateLive.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelHasStateLiveGetValue = ViewDataBinding.safeUnbox(viewModelViewModelHasStateLive != null ? (Boolean) viewModelViewModelHasStateLive.getValue() : null);

                // The error page and the list both depend on hasStateLiveData, with visibilityOf
                // for the page and inverseVisibilityOf for the list. pageState decides only the
                // content passed to setState.
                ViewModelViewModelHasStateLiveBooleanViewVISIBLEViewModelViewModelHasStateLiveBooleanViewGONE = VisibilityUtils.visibilityOf(androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelHasStateLiveGetValue);
                ViewModelViewModelHasStateLiveBooleanViewGONEViewModelViewModelHasStateLiveBooleanViewVISIBLE = VisibilityUtils.inverseVisibilityOf(androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelHasStateLiveGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.viewModel.pageState
                LiveData viewModelViewModelPageState = viewModelViewModel != null ? viewModelViewModel.pageState : null;
                updateLiveDataRegistration(5, viewModelViewModelPageState);


                // read viewModel.viewModel.pageState.getValue()
                viewModelViewModelPageStatePojoValue = viewModelViewModelPageState != null ? (ErrorState) viewModelViewModelPageState.getValue() : null;
        }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView01.getRoot().setVisibility(ViewModelViewModelHasStateLiveBooleanViewVISIBLEViewModelViewModelHasStateLiveBooleanViewGONE);
            this.list.setVisibility(ViewModelViewModelHasStateLiveBooleanViewGONEViewModelViewModelHasStateLiveBooleanViewVISIBLE);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        this.mboundView01.setState(viewModelViewModelPageStatePojoValue);
    }
    // The header's root click listener is set when 0x80 is present, that is, after invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        this.header.getRoot().setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.header.setState(viewModelViewModelStateLivePojoValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        ListBindingAdapter.setItems(this.list, viewModelViewModelItemsLiveDataPojoValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        this.progressBar.setVisibility(ViewModelViewModelHasItemsLiveBooleanViewGONEViewModelViewModelHasItemsLiveBooleanViewVISIBLE);
    }
    // Runs the header and the error page after their setState calls above, so they render the new
    // state in this pass.
    executeBindingsOn(header);
    executeBindingsOn(mboundView01);
  }
  // callback impls
  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    LayoutPageDelegate viewModel = mViewModel;



    // The delegate is captured once, and a click without one does nothing. sourceId is not
    // checked, because mCallback1 is the only listener here.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // The request carries the delegate's breadcrumb and null as its second argument.
      OpenSettingsRequest request = new OpenSettingsRequest(viewModel.getAnalyticsNavigationBreadCrumb(), null);
      viewModel.getAnalytics().accept(request);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.viewModel.hasItemsLive
        flag 1 (0x2L): viewModel.viewModel.stateLive
        flag 2 (0x4L): viewModel.viewModel.itemsLiveData
        flag 3 (0x8L): viewModel.viewModel.hasStateLive
        flag 4 (0x10L): header
        flag 5 (0x20L): viewModel.viewModel.pageState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
