/*
 * Binds a NowPlayingViewModel's three LiveData values to the carousel views: the cover URL to the
 * thumbnail, the loading flag to the container's overlay, and the radio-active flag to which of
 * pager and rootLayout is visible. setCarouselModel or a LiveData change sets bits in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks they hit. Bits 0x1, 0x2 and 0x4 each mark one changed LiveData, 0x8 a replaced
 * model and 0x10 a full rebind.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.e247.telmore.R;

import app.nowplaying.NowPlayingViewModel;
import app.ui.longclick.BindingAdapters;

public final class CarouselBinding extends CarouselBaseBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.coverCard, 5);
    viewIndexMap.put(R.id.animation_view, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  public CarouselBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Seven slots: indexes 0 to 4 hold the views cast below, and 5 and 6 hold the id-mapped views,
    // which this class does not keep.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private CarouselBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
                          @NonNull Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (ViewPager2) bindings[1],
        (RelativeLayout) bindings[4]);
    this.thumbnail.setTag(null);
    this.pager.setTag(null);
    this.container.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings reads all three LiveData values and
    // sets every view.
    invalidateAll();
  }

  @Override
  public final void setCarouselModel(@Nullable NowPlayingViewModel carouselModel) {
    this.carouselModel = carouselModel;
    synchronized (this) {
      // 0x8 falls inside masks 0x19, 0x1a and 0x1c, so a new model rereads all three values and
      // re-registers their observers.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits in one locked step means a change arriving during binding
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final NowPlayingViewModel carouselModel = this.carouselModel;
    String coverUrl = null;
    boolean carouselModelHideRefreshingOverlay = false;
    boolean safeUnboxCarouselModelRadioActive0 = false;
    boolean carouselModelRadioActive = false;

    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
        // read carouselModel.nowPlayingCoverItem
        LiveData nowPlayingCoverItem = carouselModel != null ? carouselModel.getCoverUrl() : null;
        // Slot 0 now follows this LiveData, so a later value comes back through onFieldChange with
        // local id 0 and sets bit 0x1. With a null model, null is passed and the link is dropped.
        updateLiveDataRegistration(0, nowPlayingCoverItem);
        if (nowPlayingCoverItem != null) {
          coverUrl = (String) nowPlayingCoverItem.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read carouselModel.loading
        LiveData loading = carouselModel != null ? carouselModel.getShouldDisplayRadioLoading() : null;
        updateLiveDataRegistration(1, loading);
        // safeUnbox turns a null Boolean, from a missing model or an unset value, into false.
        carouselModelHideRefreshingOverlay = androidx.databinding.ViewDataBinding.safeUnbox(
            loading != null ? (Boolean) loading.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read carouselModel.radioActive
        LiveData radioActive = carouselModel != null ? carouselModel.isRadioActive() : null;
        updateLiveDataRegistration(2, radioActive);
        carouselModelRadioActive = androidx.databinding.ViewDataBinding.safeUnbox(
            radioActive != null ? (Boolean) radioActive.getValue() : null);

        // The pager takes the inverse. With radioActive TRUE the pager gets false and rootLayout
        // true; with null both unbox as inactive, so the pager shows and rootLayout does not.
        safeUnboxCarouselModelRadioActive0 = !carouselModelRadioActive;
      }
    }
    // A cover-only change (bit 0x1) reaches just this block, so the thumbnail reloads without
    // touching the pager, rootLayout or overlay.
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdapters.loadImage(this.thumbnail, coverUrl);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      BindingAdapters.setVisible(this.pager, androidx.databinding.ViewDataBinding.safeUnbox(safeUnboxCarouselModelRadioActive0));
      BindingAdapters.setVisible(this.rootLayout, carouselModelRadioActive);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      BindingAdapters.showLoading(this.container, carouselModelHideRefreshingOverlay);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x10 alone already hits every mask.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 38 is taken; any other id returns false and changes nothing.
    if (38 == variableId) {
      setCarouselModel((NowPlayingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the slots registered in executeBindings. An unknown id returns
    // false, which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCarouselModelNowPlayingCoverItem((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeCarouselModelLoading((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeCarouselModelRadioActive((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCarouselModelNowPlayingCoverItem(androidx.lifecycle.LiveData CarouselModelNowPlayingCoverItem,
                                                           int fieldId) {
    // Only fieldId 0, the id a LiveData value change arrives with, counts. The bit then limits the
    // next pass to the thumbnail.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCarouselModelLoading(androidx.lifecycle.LiveData CarouselModelLoading, int fieldId) {
    // Bit 0x2 limits the next pass to the loading overlay.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCarouselModelRadioActive(androidx.lifecycle.LiveData CarouselModelRadioActive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x4 limits the next pass to the pager and rootLayout visibility.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
