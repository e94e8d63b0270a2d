/*
 * Binds one content row to a presenter and an optional badge count, and turns clicks and long
 * clicks on the root into ContentItemClickedEvent calls on the presenter. Setters record which
 * input changed as a bit in dirtyFlags: 0x1 for item, 0x2 for badgeCount and 0x4 for a full
 * invalidation. Each setter then requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values into the views. The child views come
 * from the superclass, filled from the mapBindings array, and the click handlers are attached on
 * the first bind after invalidateAll.
 */
package app.ui.binding2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import music.content_api.contentItem.ContentPreview;
import music.contentsubscroller.ContentIxnoFenItemPresenter;
import app.ui.longclick.BindingAdapters;
import callback.ClickHandler;
import callback.LongClickHandler;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import util.VisibilityUtils;

/**
 * Bits 0x8 and 0x10 are never set by a setter; executeBindings adds them to its local copy to
 * choose where the root width comes from.
 */
public final class ContentItemBinding2 extends LottieItemBinding2 implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {
  @NonNull
  public final ConstraintLayout root;

  public final ClickHandler clickListener;

  public final LongClickHandler longClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any bind runs.
   */
  public long dirtyFlags = -1L;

  public ContentItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated hierarchy into 8 slots, 0 to 7; the private constructor casts
    // each slot to its view type, so the slot order must match the layout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private ContentItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1 to 7 go to the superclass fields; slot 0, the root ConstraintLayout, is kept in this
    // class.
    super(bindingComponent, root, (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[7], (RelativeLayout) bindings[3], (LottieAnimationView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
    // The tags only served to locate views during mapping, so each one is cleared here.
    this.icon.setTag(null);
    this.layout.setTag(null);
    this.label.setTag(null);
    this.root = ((ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    this.secondLayout.setTag(null);
    this.animationView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Stores this binding on the root view so the binding can be looked up from that view later.
    setRootTag(root);
    // Source ids 1 and 2 identify the two handlers; onClick ignores its id because the root is its
    // only click source.
    this.clickListener = new ClickHandler(this, 1);
    this.longClickListener = new LongClickHandler(this, 2);
    // Sets bit 0x4 so the first executeBindings reads every presenter field and wires both
    // listeners.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    // presenter
    ContentIxnoFenItemPresenter presenter = item;

    // With no presenter bound, the click is dropped; otherwise the event carries the preview, the
    // presenter's internalIndex and the Click type.
    if ((presenter) != (null)) {
      final ContentPreview contentPreview = presenter.contentPreview;
      final ContentItemClickedEvent event = new ContentItemClickedEvent(contentPreview, presenter.internalIndex, ContentItemClickedEvent.EventType.Click, null);
      presenter.clickAction.invoke(event);
    }
  }

  @Override
  public final void onLongClick() {
    // presenter
    ContentIxnoFenItemPresenter presenter = item;

    if ((presenter) != (null)) {
      // A long click reaches clickAction only when the presenter allows a context menu; otherwise
      // nothing is sent.
      if (!presenter.contextMenuIsAvailable) return;
      final ContentPreview contentPreview = presenter.contentPreview;
      final ContentItemClickedEvent event = new ContentItemClickedEvent(contentPreview, presenter.internalIndex, ContentItemClickedEvent.EventType.LongClick, null);
      presenter.clickAction.invoke(event);
    }
  }

  @Override
  public final void setItem(@Nullable ContentIxnoFenItemPresenter item) {
    this.item = item;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to take the flags, so a
      // change made during a bind is either in that snapshot or kept for the next pass.
      dirtyFlags |= 0x1L;
    }
    // 25 is the id that setVariable routes to setItem.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock; the rest of the method works only from the local snapshot.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // presenter
    ContentIxnoFenItemPresenter presenter = item;
    // presenter.hasSubTitle
    boolean presenterHasSubTitle = false;
    // presenter.hasDescription
    boolean presenterHasDescription = false;
    // presenter.isPlaying
    boolean presenterIsPlaying = false;
    // presenter.cornerRadius
    float presenterCornerRadius = 0f;
    // presenter.lazyTitle
    java.lang.String presenterLazyTitleGetValue = null;
    // presenter.title
    java.lang.String presenterTitle = null;
    // presenter.roundCover
    boolean presenterRoundCover = false;
    // presenter.subTitle
    java.lang.String presenterSubTitle = null;
    // presenter.coverUrl
    java.lang.String presenterCoverUrl = null;
    // presenter.maxLines
    int presenterMaxLines = 0;
    // presenter.isCurrentTrack
    boolean presenterIsCurrentTrack = false;
    // presenter.description
    java.lang.String presenterDescription = null;
    // presenter.coverImageHeight
    int presenterCoverImageHeight = 0;
    // badgeCount
    java.lang.Integer badgeCount = this.badgeCount;
    // badgeCount == null
    boolean badgeCountNull = false;
    // presenter.hasDescription as a visibility
    int presenterHasDescriptionViewVISIBLEViewGONE = 0;
    // presenter.hasSubTitle as a visibility
    int presenterHasSubTitleViewVISIBLEViewGONE = 0;

    // Mask 0x5 matches an item change or a full invalidation. With a null presenter the locals
    // keep false, 0 and null, so the texts are cleared and both visibilities come from false.
    if ((dirtyFlags & 0x5L) != 0) {
      if (presenter != null) {
        // read presenter.hasSubTitle
        presenterHasSubTitle = presenter.hasSubTitle;
        // read presenter.hasDescription
        presenterHasDescription = presenter.hasDescription;
        // read presenter.isPlaying
        presenterIsPlaying = presenter.isPlaying;
        // read presenter.cornerRadius
        presenterCornerRadius = presenter.cornerRadius;
        // read presenter.lazyTitle
        presenterLazyTitleGetValue = (java.lang.String) presenter.lazyTitle.getValue();
        // read presenter.title
        presenterTitle = presenter.title;
        // read presenter.roundCover
        presenterRoundCover = presenter.roundCover;
        // read presenter.subTitle
        presenterSubTitle = presenter.subTitle;
        // read presenter.coverUrl
        presenterCoverUrl = presenter.coverUrl;
        // read presenter.maxLines
        presenterMaxLines = presenter.maxLines;
        // read presenter.isCurrentTrack
        presenterIsCurrentTrack = presenter.isCurrentTrack;
        // read presenter.description
        presenterDescription = presenter.description;
      }
      // read presenter.hasDescription as a visibility
      presenterHasDescriptionViewVISIBLEViewGONE = VisibilityUtils.toVisibility(presenterHasDescription);
      // read presenter.hasSubTitle as a visibility
      presenterHasSubTitleViewVISIBLEViewGONE = VisibilityUtils.toVisibility(presenterHasSubTitle);
    }
    // Mask 0x7 matches any of the three inputs. It picks the width source: a null badgeCount adds
    // 0x10 so the cover height is read below, and any other value adds 0x8. For example,
    // badgeCount 3 gives bit 0x8 and width 3, while null gives 0x10 and width coverImageHeight.
    if ((dirtyFlags & 0x7L) != 0) {
      // read badgeCount == null
      badgeCountNull = badgeCount == null;
      if ((dirtyFlags & 0x7L) != 0) {
        if (badgeCountNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    // Reached only when badgeCount is null; a null presenter leaves the height, and so the width,
    // at 0.
    if ((dirtyFlags & 0x10L) != 0) {
      if (presenter != null) {
        // read presenter.coverImageHeight
        presenterCoverImageHeight = presenter.coverImageHeight;
      }
    }
    int conditionalBadgeCount = 0;
    // badgeCount is unboxed only in the non-null branch, so a null count never throws here.
    if ((dirtyFlags & 0x7L) != 0) {
      // read badgeCount == null ? presenter.coverImageHeight : badgeCount
      conditionalBadgeCount = (badgeCountNull) ? presenterCoverImageHeight : badgeCount;
    }
    // Item-driven updates run only when the presenter or the full-invalidation bit changed, not
    // for a badge-only change.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setCornerRadius(this.icon, presenterCornerRadius);
      BindingAdapters.setImageUrl(this.icon, presenterCoverUrl);
      BindingAdapters.setCornerRadius(this.layout, presenterCornerRadius);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, presenterDescription);
      this.label.setVisibility(presenterHasDescriptionViewVISIBLEViewGONE);
      BindingAdapters.setSelected(this.secondLayout, presenterIsCurrentTrack);
      BindingAdapters.setPlaying(this.animationView, presenterIsPlaying);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, presenterSubTitle);
      this.titleView.setMaxLines(presenterMaxLines);
      this.titleView.setVisibility(presenterHasSubTitleViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, presenterTitle);
      // Round covers center the subtitleView text, and all others align it to the start.
      if (presenterRoundCover) {
        this.subtitleView.setGravity(Gravity.CENTER);
      } else {
        this.subtitleView.setGravity(Gravity.START);
      }
      // View.setContentDescription exists from API level 4, so the root's accessibility text is
      // set only on those builds.
      if(getBuildSdkInt() >= 4) {
        this.root.setContentDescription(presenterLazyTitleGetValue);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // the root width is the badge count, or the cover height when there is none
      ViewGroup.LayoutParams layoutParams = this.root.getLayoutParams();
      // The params are changed in place and then set again; setting them again makes the view
      // apply the new width.
      layoutParams.width = conditionalBadgeCount;
      this.root.setLayoutParams(layoutParams);
    }
    // Only a full invalidation rewires the listeners, so item or badge changes leave the same
    // handlers attached.
    if ((dirtyFlags & 0x4L) != 0) {
      this.root.setOnClickListener(this.clickListener);
      BindingAdapters.setOnLongClick(this.root, this.longClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial all-ones value, counts as pending work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops pending 0x1 and 0x2 bits, but 0x4 falls inside both masks 0x5 and
        // 0x7, so every view is rebound anyway.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 25 is the item and id 16 is badgeCount; any other id returns false to show that this
    // binding has no such variable.
    if (25 == variableId) {
      setItem((ContentIxnoFenItemPresenter) variable);
    }
    else if (16 == variableId) {
      this.badgeCount = (Integer) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
