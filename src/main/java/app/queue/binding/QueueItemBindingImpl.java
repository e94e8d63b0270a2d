/*
 * Binds a TrackQueueItem to a queue row and turns taps into ClickEvent values sent to the item's
 * clickEvents consumer. setModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * copies the item's cover URL, artist name and title into the views whenever either bit is set,
 * and installs three click listeners only on full invalidation. Nothing is observed, so the row
 * shows the item's fields as they were at the last bind.
 */
package app.queue.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.e247.telmore.R;

import music.queue_api.playqueue.domain.model.QueueTrack;

import callback.ClickListener;
import app.wrappers.ClickEvent;
import live.radio.queue.TrackQueueItem;

@SuppressWarnings("all")
public final class QueueItemBindingImpl extends QueueItemBinding implements
    ClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // trackContainer has no binding expression, so it is found by id and placed in slot 7 of the 8
    // slots mapped from the layout.
    sViewsWithIds.put(R.id.trackContainer, 7);
  }

  public long mDirtyFlags = -1L;
  public final LinearLayout detailsContainer;
  public final ClickListener contextClick;
  public final ClickListener secondaryClick;
  public final ClickListener primaryClick;

  public QueueItemBindingImpl(View root, DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private QueueItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slots map to parameters as follows: 5 titleText, 4 subtitleText, 6 cover, 2 icon, 1 card and
    // 7 trackContainer; slot 0 is the root and slot 3 the details container, both read in the next
    // constructor.
    this(component, root, bindings,  (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]);
  }

  private QueueItemBindingImpl(Object _bindingComponent, View root, Object[] bindings,
      TextView titleText, TextView subtitleText, AppCompatImageView cover, AppCompatImageView icon,
      CardView card, ConstraintLayout trackContainer) {
    // Arguments follow QueueItemBinding's order, with the root first and the binding component
    // last.
    super(root, titleText, subtitleText, cover, icon, card, _bindingComponent
        );
    final ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.cover.setTag(null);
    this.icon.setTag(null);
    this.card.setTag(null);
    container.setTag(null);
    this.detailsContainer = (android.widget.LinearLayout) bindings[3];
    this.detailsContainer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    contextClick = new callback.ClickListener(this, 3);
    primaryClick = new callback.ClickListener(this, 1);
    secondaryClick = new callback.ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void setModel(TrackQueueItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 20 is the id that setVariable accepts; any other id returns false there.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (20 == variableId) {
      setModel((TrackQueueItem) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCoverUrl = null;
    live.radio.queue.TrackQueueItem model = mModel;
    java.lang.String modelArtistName = null;
    java.lang.String modelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no item, all three strings stay null and are applied as null to the icon and both
        // texts.
        if (model != null) {
          // read model.coverUrl
          modelCoverUrl = model.coverUrl;
          // read model.artistName
          modelArtistName = model.artistName;
          // read model.title
          modelTitle = model.title;
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Installed once on full invalidation; the callbacks read mModel when clicked, so a new item
      // needs no new listeners.
      this.cover.setOnClickListener(contextClick);
      this.card.setOnClickListener(primaryClick);
      this.detailsContainer.setOnClickListener(secondaryClick);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The cover URL goes to icon, not to cover, and artistName fills titleText while title fills
      // subtitleText.
      app.ui.longclick.BindingAdapters.setCoverUrl(this.icon, modelCoverUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelArtistName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelTitle);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // The item is read at click time; with no item, every case does nothing.
    live.radio.queue.TrackQueueItem model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    // An id other than 1, 2 or 3 is ignored.
    switch(sourceId) {
      // Cases 1 and 2 send the same Click origin, so the consumer cannot tell a tap on the card
      // from a tap on the details container.
      case 1 : {
          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {
            ClickEvent.EventOrigin type = ClickEvent.EventOrigin.Click;
            QueueTrack track = model.track;
            ClickEvent event = new ClickEvent(track, type);
            model.clickEvents.accept(event);
          }
          break;
      }
      case 2 : {
          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {
            ClickEvent.EventOrigin type = ClickEvent.EventOrigin.Click;
            QueueTrack track = model.track;
            ClickEvent event = new ClickEvent(track, type);
            model.clickEvents.accept(event);
          }
          break;
      }
      case 3 : {
          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {
            // Case 3 is the only case that sends the Context origin.
            ClickEvent.EventOrigin type = ClickEvent.EventOrigin.Context;
            QueueTrack track = model.track;
            ClickEvent event = new ClickEvent(track, type);
            model.clickEvents.accept(event);
          }
          break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
