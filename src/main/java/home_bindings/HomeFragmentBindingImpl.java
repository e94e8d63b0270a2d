/*
 * Turns changes on the front page's four LiveData values into view updates through a dirty-bit
 * mask. Each registered LiveData sets its own bit when it changes, and setting the view model sets
 * another bit. executeBindings then reads only the values whose bit is set and writes only the
 * views that depend on them. The included error-page binding is kept in step: invalidation,
 * pending checks, the lifecycle owner and the final rebind are all passed on to it.
 */
package home_bindings;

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
import app.errorstate.ErrorState;
import app.layout.page.LayoutPageViewModel;
import bindings.ErrorStateBinding;
import databinding.HomeFragmentBinding;
import frontpage.FrontpageViewModel;
import util.VisibilityUtils;

/**
 * Binds the front page's layout page to the list, the progress bar and the error page, as the
 * stations page's binding does: slots 0 hasItemsLiveData, 1 items, 2 hasStateLiveData, 3 pageState;
 * flag 0x10 is the view model, 0x20 a full rebind.
 */
public final class HomeFragmentBindingImpl extends HomeFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  static {
    // The root, at index 0, includes the error-page layout, and that layout's binding lands at
    // index 3 of the bindings array.
    sIncludes.setIncludes(0, new String[] {"error_state_page_with_action"},
        new int[] {3},
        new int[] {R.layout.error_state_page_with_action});
  }

  /**
   * The mask starts with every bit set, and the constructor's invalidateAll then replaces it with
   * 0x20.
   */
  public long mDirtyFlags = -1L;

  public final ErrorStateBinding mboundView01;

  public HomeFragmentBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 is the list and index 2 the progress bar; the count of 4 covers these two, the root
    // and the included page.
    super(bindingComponent, root, 4, (RecyclerView) bindings[1], (ProgressBar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView01 = (ErrorStateBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.pageItemList.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The mask is assigned rather than OR-ed, because every branch in executeBindings tests a
      // mask that already contains 0x20.
      mDirtyFlags = 0x20L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings count as pending if this mask is non-zero or if the included page has pending
    // bindings of its own.
    return mboundView01.hasPendingBindings();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 23 is the id this binding also passes to notifyPropertyChanged for the view model; any other
    // id returns false as not handled.
    if (23 == variableId) {
      setViewModel((FrontpageViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable FrontpageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of a LiveData's value (fieldId 0) from one of the four registered slots
    // counts. For example, a change to page.items arrives as localFieldId 1 and sets bit 0x2.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 3) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The mask is read and cleared under the lock, so a change that arrives during this pass
      // sets a bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FrontpageViewModel viewModel = mViewModel;
    // With no view model, every LiveData below is null: the registrations are dropped and the
    // views fall back to false or null values.
    LayoutPageViewModel page = viewModel != null ? viewModel.getViewModel() : null;
    int progressVisibility = 0;
    List items = null;
    int errorVisibility = 0;
    int listVisibility = 0;
    ErrorState pageState = null;

    // 0x31 combines 0x20, 0x10 and bit 0x1, so a full rebind, a new view model or a
    // hasItemsLiveData change each cause a re-read. Masks 0x32, 0x34 and 0x38 do the same for
    // slots 1 to 3.
    if ((dirtyFlags & 0x31L) != 0) {
      LiveData<Boolean> hasItems = page != null ? page.hasItemsLiveData : null;
      // Registering again on each pass follows a new view model's LiveData and stops observing the
      // old one.
      updateLiveDataRegistration(0, hasItems);
      // safeUnbox turns a missing value into false, so until hasItems has a value the progress bar
      // gets the inverse visibility of false.
      progressVisibility = VisibilityUtils.inverseVisibilityOf(ViewDataBinding.safeUnbox(hasItems != null ? hasItems.getValue() : null));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      LiveData itemsLiveData = page != null ? page.items : null;
      updateLiveDataRegistration(1, itemsLiveData);
      items = itemsLiveData != null ? (List) itemsLiveData.getValue() : null;
    }
    if ((dirtyFlags & 0x34L) != 0) {
      LiveData<Boolean> hasState = page != null ? page.hasStateLiveData : null;
      updateLiveDataRegistration(2, hasState);
      // One flag drives two views: the error page gets hasState's visibility and the list gets its
      // inverse.
      boolean shown = ViewDataBinding.safeUnbox(hasState != null ? hasState.getValue() : null);
      errorVisibility = VisibilityUtils.visibilityOf(shown);
      listVisibility = VisibilityUtils.inverseVisibilityOf(shown);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      LiveData stateLiveData = page != null ? page.pageState : null;
      updateLiveDataRegistration(3, stateLiveData);
      pageState = stateLiveData != null ? (ErrorState) stateLiveData.getValue() : null;
    }

    // Views are written only after all values are read, each under the same mask as the read that
    // produced its value.
    if ((dirtyFlags & 0x34L) != 0) {
      this.mboundView01.getRoot().setVisibility(errorVisibility);
      this.pageItemList.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.mboundView01.setState(pageState);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      ListBindingAdapter.setItems(this.pageItemList, items);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
    // The included page binds last, after setState has given it the current state.
    executeBindingsOn(mboundView01);
  }
}
