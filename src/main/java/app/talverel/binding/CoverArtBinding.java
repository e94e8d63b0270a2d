/*
 * Binds one QueueTrackState to a cover item: its cover URL goes to the image and its loading flag
 * to the container overlay. The model's values are read directly rather than observed, so the
 * views change only when setCoverArt is called again or invalidateAll runs. Bit 0x1 marks a new
 * model and 0x2 a full rebind.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import app.media.queue.QueueTrackState;
import app.ui.longclick.BindingAdapters;

public final class CoverArtBinding extends CoverArtBaseBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    // Slots 3 and 4 hold id-mapped views that this class does not keep.
    viewIndexMap.put(R.id.coverCard, 3);
    viewIndexMap.put(R.id.animation_view, 4);
  }
  public long dirtyFlags = -1L;

  public CoverArtBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private CoverArtBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
                          @NonNull Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[2]);
    this.coverImage.setTag(null);
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setCoverArt(@Nullable QueueTrackState coverArtModel) {
    this.coverArtModel = coverArtModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means a setCoverArt call during binding leaves its bit set for
      // another pass.
      this.dirtyFlags = 0;
    }
    final QueueTrackState coverArtModel = this.coverArtModel;
    boolean refreshing = false;
    String coverUrl = null;

    // Both bits lead to the same work, so a new model or a full rebind each reload the image and
    // reset the overlay. With a null model, the image gets a null URL and the overlay gets false.
    if ((dirtyFlags & 0x3L) != 0) {

      if (coverArtModel != null) {
        // read coverArtModel.coverUrl
        coverUrl = coverArtModel.getCoverUrl();
        // read coverArtModel.loading
        refreshing = coverArtModel.isLoading();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.loadImage(this.coverImage, coverUrl);
      BindingAdapters.showLoading(this.container, refreshing);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setCoverArt((QueueTrackState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field slots are registered, so nothing here ever requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
