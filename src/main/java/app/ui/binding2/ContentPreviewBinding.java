/*
 * Binds a preview card to a SinglePresenter and an alpha value, and forwards clicks and long
 * clicks on the content layout to the presenter's contentClickAction as ContentItemClickedEvents.
 * Setters flag their input and request a rebind. executeBindings snapshots and clears the flags
 * under the lock, then updates only the views whose inputs changed. The thumbnail and cardView
 * fields live in the superclass and are filled from mapped slots 3 and 2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.longclick.BindingAdapters;
import callback.ClickHandler;
import callback.LongClickHandler;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import music.content_api.contentItem.ContentPreview;
import app.ui.corner.SinglePresenter;
import util.VisibilityUtils;

/**
 * Binds a preview card. The item drives the thumbnail, the texts and the subtitle visibility, and
 * alpha drives the card corner radius. Dirty bits are 0x1 for item, 0x2 for alpha and 0x4 for a full
 * invalidation.
 */
public final class ContentPreviewBinding extends CardAlphaBinding implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {
  public final TextView subtitleView;

  public final ConstraintLayout contentLayout;

  public final TextView titleView;

  public final ClickHandler clickListener;

  public final LongClickHandler longClickListener;

  public long dirtyFlags = -1L;

  public ContentPreviewBinding(View root, DataBindingComponent bindingComponent) {
    // Maps the hierarchy into 6 slots, 0 to 5, cast to their view types in the private
    // constructor.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private ContentPreviewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (CardView) bindings[2]);
    this.thumbnail.setTag(null);
    this.cardView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentLayout = ((ConstraintLayout) bindings[1]);
    this.contentLayout.setTag(null);
    this.titleView = ((TextView) bindings[4]);
    this.titleView.setTag(null);
    this.subtitleView = ((TextView) bindings[5]);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Handler ids 1 and 2 mark click and long click; onClick ignores its id because contentLayout
    // is the only source.
    this.clickListener = new ClickHandler(this, 1);
    this.longClickListener = new LongClickHandler(this, 2);
    // Sets bit 0x4 so the first bind fills every view and wires the listeners.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    // presenter
    SinglePresenter presenter = item;

    if ((presenter) != (null)) {
      // Both the presenter and its contentPreview must be non-null; the event index is the literal
      // 0.
      if (presenter.contentPreview != null) {
        final ContentPreview p = presenter.contentPreview;
        final ContentItemClickedEvent event = new ContentItemClickedEvent(p, 0, ContentItemClickedEvent.EventType.Click, null);
        presenter.contentClickAction.invoke(event);
      }
    }
  }

  @Override
  public final void onLongClick() {
    // presenter
    SinglePresenter presenter = item;

    if ((presenter) != (null)) {
      // Same guards as onClick, with a LongClick event instead of a Click event.
      if (presenter.contentPreview != null) {
        final ContentPreview p = presenter.contentPreview;
        final ContentItemClickedEvent event = new ContentItemClickedEvent(p, 0, ContentItemClickedEvent.EventType.LongClick, null);
        presenter.contentClickAction.invoke(event);
      }
    }
  }

  @Override
  public final void setAlpha(@Nullable Float alpha) {
    // alpha may be null; executeBindings unboxes it safely.
    this.alpha = alpha;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // 8 is the id that setVariable routes to setAlpha.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void setItem(@Nullable SinglePresenter item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock; later setter calls flag the next pass instead of this one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // presenter
    SinglePresenter presenter = item;
    // presenter.title
    java.lang.String presenterTitle = null;
    // presenter.hasSubtitle
    boolean presenterHasSubtitle = false;
    // presenter.imageUrl
    java.lang.String presenterImageUrl = null;
    // presenter.subtitle
    java.lang.String presenterSubtitle = null;
    // alpha
    java.lang.Float alpha = this.alpha;

    // A null presenter leaves the title, subtitle and image URL null and hasSubtitle false, so the
    // views are cleared.
    if ((dirtyFlags & 0x5L) != 0) {
      if (presenter != null) {
        // read presenter.title
        presenterTitle = presenter.title;
        // read presenter.hasSubtitle
        presenterHasSubtitle = presenter.hasSubtitle;
        // read presenter.imageUrl
        presenterImageUrl = presenter.imageUrl;
        // read presenter.subtitle
        presenterSubtitle = presenter.subtitle;
      }
    }
    // read unbox(alpha)
    float alphaFloat = 0f;
    // presenter.hasSubtitle as a visibility
    int presenterHasSubtitleViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      // read presenter.hasSubtitle as a visibility
      presenterHasSubtitleViewVISIBLEViewGONE = VisibilityUtils.toVisibility(presenterHasSubtitle);
    }
    // Mask 0x6 matches an alpha change or a full invalidation; safeUnbox turns a null alpha into
    // 0f, which is then passed to setAlpha.
    if ((dirtyFlags & 0x6L) != 0) {
      // read unbox(alpha)
      alphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(alpha);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setImageUrl(this.thumbnail, presenterImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, presenterTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, presenterSubtitle);
      this.subtitleView.setVisibility(presenterHasSubtitleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setAlpha(this.cardView, alphaFloat);
    }
    // The listeners are set only on a full invalidation, not when the item or alpha changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.contentLayout.setOnClickListener(this.clickListener);
      BindingAdapters.setOnLongClick(this.contentLayout, this.longClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits, but 0x4 falls inside both masks 0x5 and 0x6, so
        // every view is still rebound.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 25 is the item and id 8 is alpha; unknown ids return false.
    if (25 == variableId) {
      setItem((SinglePresenter) variable);
    }
    else if (8 == variableId) {
      setAlpha((Float) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
