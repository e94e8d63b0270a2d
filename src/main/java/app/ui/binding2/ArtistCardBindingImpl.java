/*
 * Keeps an artist card's image, name text, action icon and tap listener in step with one
 * ArtistListItemModel. setArtist and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and pushes the model's title, cover URL and
 * action to the views. A tap and the icon's action both wrap the model's artist and position in a
 * ContentItemClickedEvent and pass it to the model's content click action.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import artistlist.ArtistListItemModel;
import callback.ClickHandler;
import com.e247.telmore.R;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import functions.Action0;
import app.ui.longclick.BindingAdapters;

public final class ArtistCardBindingImpl extends ArtistCardBinding implements
    ClickHandler.ClickCallback {
  public static final SparseIntArray VIEW_IDS;

  static {
      VIEW_IDS = new SparseIntArray();
      // Maps the coverCard id to slot 4 of the bindings array. No field reads that slot, so the
      // card view is looked up but not kept.
      VIEW_IDS.put(R.id.coverCard, 4);
  }

  public final ConstraintLayout container;

  public final TextView nameText;

  public final ClickHandler clickListener;

  /**
   * Created on the first bind with an artist and reused afterwards, so a rebind only swaps its
   * value instead of allocating a new action.
   */
  public ArtistCardBindingImpl.ContextMenuAction contextMenuAction;

  /**
   * Bit 0x1 means the artist changed and bit 0x2 means a full invalidation. A bind pass is pending
   * while any bit is set.
   */
  public long dirtyFlags;

  public ArtistCardBindingImpl(View mRoot, DataBindingComponent bindingComponent) {
      this(bindingComponent, mRoot, mapBindings(bindingComponent, mRoot, 5, null, VIEW_IDS));
  }
  private ArtistCardBindingImpl(DataBindingComponent bindingComponent, View mRoot,
      Object[] bindings) {
    super(bindingComponent, mRoot, (android.widget.ImageView) bindings[1], (AppCompatImageView) bindings[3]);
    this.dirtyFlags = -1;

    this.image.setTag(null);

    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);

    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);

    this.actionIcon.setTag(null);

    setRootTag(mRoot);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    // Requests the first bind with bit 0x2, which is also the only bit that attaches the tap
    // listener.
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
        // Assigns rather than ORs, so a pending artist bit is replaced. The 0x3 mask in
        // executeBindings still runs the same updates for either bit.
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
    // Only variable id 4 is applied. Any other id leaves the binding untouched and returns false.
    if (4 == variableId) {
      setArtist((ArtistListItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArtist(ArtistListItemModel artist) {
    this.artist = artist;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The bits are read and cleared under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    java.lang.String textViewTextAndroidStringTypeLongBandNameBandIdAndroidStringTypeString = null;
    java.lang.String stateBandCoverUrl = null;
    artistlist.ArtistListItemModel state = this.artist;
    app.ui.binding2.ArtistCardBindingImpl.ContextMenuAction contextMenuAction = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null artist, the title, cover URL and action stay null and are still pushed to the
      // views. Otherwise the cached action's value is pointed at this artist before the icon
      // receives it.
      if (state != null) {
        textViewTextAndroidStringTypeLongBandNameBandIdAndroidStringTypeString = state.title;

        contextMenuAction = this.contextMenuAction;
        if (contextMenuAction == null) {
            contextMenuAction = new ContextMenuAction();
            this.contextMenuAction = contextMenuAction;
        }
        contextMenuAction.value = state;

        stateBandCoverUrl = state.coverUrl;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadImage(this.image, stateBandCoverUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, textViewTextAndroidStringTypeLongBandNameBandIdAndroidStringTypeString);
      BindingAdapters.setAction(this.actionIcon, contextMenuAction);
    }
    // The listener is attached only on full invalidation, not when just the artist changes,
    // because onClick reads this.artist at the moment of the tap.
    if ((dirtyFlags & 0x2L) != 0) {
      this.container.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    artistlist.ArtistListItemModel artist = this.artist;
    boolean artistJavaLangObjectNull = false;

    artistJavaLangObjectNull = (artist) != (null);
    if (artistJavaLangObjectNull) {
      ContentItemClickedEvent event = new ContentItemClickedEvent(artist.getArtist(), artist.position, ContentItemClickedEvent.EventType.Click, null);
      artist.getContentClickAction().invoke(event);
    }
  }
  public static class ContextMenuAction implements Action0 {
    public artistlist.ArtistListItemModel value;
    @Override
    public Object invoke() {
      artistlist.ArtistListItemModel artist = this.value;
      // Uses the same artist and position as a tap, but with the ContextMenu event type.
      ContentItemClickedEvent event = new ContentItemClickedEvent(artist.getArtist(), artist.position, ContentItemClickedEvent.EventType.ContextMenu, null);
      artist.getContentClickAction().invoke(event);
      return null;
    }
  }
  /* flag mapping
      flag 0 (0x1L): artist
      flag 1 (0x2L): null
    flag mapping end*/
}
