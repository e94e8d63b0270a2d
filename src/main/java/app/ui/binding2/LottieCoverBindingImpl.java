/*
 * Renders one TrackItemModel into a track cover: animation state, cover image, title, subtitle,
 * progress bar, overlay, action icon and container visibility. setState and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings consumes those bits and reads the model's
 * values once per pass. Taps and long presses on the root view, and the icon's action, are
 * forwarded to the model's onClick, onLongClick and onContextMenu.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import callback.ClickHandler;
import callback.LongClickHandler;
import com.e247.telmore.R;
import functions.Action0;
import app.ui.longclick.BindingAdapters;
import trackitems.TrackItemModel;
import util.VisibilityUtils;

public final class LottieCoverBindingImpl extends LottieCoverBinding implements
    LongClickHandler.LongClickCallback, ClickHandler.ClickCallback {
  public static final SparseIntArray VIEW_IDS;

  static {
      VIEW_IDS = new SparseIntArray();
      // The coverCard id fills slot 10 of the bindings array, which is not kept in a field.
      VIEW_IDS.put(R.id.coverCard, 10);
  }

  public final View progressBar;

  public final View overlay;

  public final ConstraintLayout root;

  public final ImageView cover2;

  public final TextView title;

  public final TextView subtitle;

  public final LongClickHandler longClickListener;

  public final ClickHandler clickListener;

  /**
   * Reused across rebinds, and each pass with a non-null state points its value at that state.
   */
  public LottieCoverBindingImpl.PlayAction playAction;

  /**
   * Bit 0x1 marks a state change and bit 0x2 marks a full invalidation.
   */
  public long dirtyFlags;

  public LottieCoverBindingImpl(View mRoot, DataBindingComponent bindingComponent) {
      this(bindingComponent, mRoot, mapBindings(bindingComponent, mRoot, 11, null, VIEW_IDS));
  }
  private LottieCoverBindingImpl(DataBindingComponent bindingComponent, View mRoot,
      Object[] bindings) {
    super(mRoot, (RelativeLayout) bindings[3], (AppCompatImageView) bindings[7], (LottieAnimationView) bindings[4], bindingComponent);
    this.dirtyFlags = -1;

    this.cover.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);

    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);

    this.cover2 = (ImageView) bindings[2];
    this.cover2.setTag(null);

    this.title = (TextView) bindings[5];
    this.title.setTag(null);

    this.subtitle = (TextView) bindings[6];
    this.subtitle.setTag(null);

    this.progressBar = (View) bindings[8];
    this.progressBar.setTag(null);

    this.overlay = (View) bindings[9];
    this.overlay.setTag(null);

    this.icon.setTag(null);

    this.container.setTag(null);

    setRootTag(mRoot);
    // listeners
    this.longClickListener = new LongClickHandler(this, 2);
    // The long-click and click handlers get source ids 2 and 1, but neither callback here reads
    // the id.
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly 0x2 and drops any pending 0x1. No update is lost, because every
        // state-driven update runs under the 0x3 mask.
        dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 25 is applied. Any other id returns false.
    if (25 == variableId) {
      setState((TrackItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(TrackItemModel state) {
    this.state = state;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear the bits under the lock, so changes made during this pass queue another
      // pass.
      this.dirtyFlags = 0;
    }
    trackitems.TrackItemModel state = this.state;
    java.lang.String stateCoverUrl = null;
    boolean statePlaying = false;
    java.lang.String stateTitle = null;
    java.lang.String stateSubtitle = null;
    app.ui.binding2.LottieCoverBindingImpl.PlayAction playAction = null;
    boolean progressBarVisible = false;
    boolean overlayVisible = false;
    int containerVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      boolean stateAvailable = false;
      boolean stateActive = false;
      boolean stateCurrentTrack = false;

      // For a null state every flag stays false, so the overlay and progress bar end up visible
      // and the texts and image URL are null.
      if (state != null) {
        stateAvailable = state.getAvailableInSubscription().getValue();

        playAction = this.playAction;
        if (playAction == null) {
            playAction = new PlayAction();
            this.playAction = playAction;
        }
        playAction.value = state;

        stateTitle = state.title.getValue();
        statePlaying = state.isPlaying;
        stateSubtitle = state.subtitle.getValue();
        stateCoverUrl = state.coverUrl.getValue();
        stateActive = state.isAvailable();
        stateCurrentTrack = state.isCurrentTrack;
      }

      // The overlay shows when the track is not available in the subscription, and the progress
      // bar shows when isAvailable() is false. For example, if availableInSubscription is true and
      // isAvailable is false, only the progress bar is shown.
      overlayVisible = !stateAvailable;
      progressBarVisible = !stateActive;
      containerVisibility = VisibilityUtils.toVisibility(stateCurrentTrack);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setPlaying(this.cover, statePlaying);
      BindingAdapters.loadImage(this.cover2, stateCoverUrl);
      TextViewBindingAdapter.setText(this.title, stateTitle);
      TextViewBindingAdapter.setText(this.subtitle, stateSubtitle);
      BindingAdapters.setVisible(this.progressBar, progressBarVisible);
      BindingAdapters.setVisible(this.overlay, overlayVisible);
      // The icon receives the cached action only when state is non-null. Otherwise null is passed.
      BindingAdapters.setAction(this.icon, playAction);
      this.container.setVisibility(containerVisibility);
    }
    // The click and long-click listeners are attached to root only on full invalidation, because
    // both callbacks read this.state at the moment of the gesture.
    if ((dirtyFlags & 0x2L) != 0) {
      this.root.setOnClickListener(this.clickListener);
      BindingAdapters.setLongClickListener(this.root, this.longClickListener);
    }
  }

  @Override
  public final void onLongClick() {
    trackitems.TrackItemModel state = this.state;
    boolean stateJavaLangObjectNull = false;

    stateJavaLangObjectNull = (state) != (null);
    if (stateJavaLangObjectNull) {
      state.onLongClick();
    }
  }
  @Override
  public final void onClick(int sourceId) {
    trackitems.TrackItemModel state = this.state;
    boolean stateJavaLangObjectNull = false;

    stateJavaLangObjectNull = (state) != (null);
    if (stateJavaLangObjectNull) {
      state.onClick();
    }
  }
  public static class PlayAction implements Action0 {
    public trackitems.TrackItemModel value;
    @Override
    public Object invoke() {
      trackitems.TrackItemModel state = this.value;
      state.onContextMenu();
      return null;
    }
  }
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
