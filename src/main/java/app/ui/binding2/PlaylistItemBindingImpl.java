/*
 * Renders a PlaylistItemState into a playlist row and reports taps as ContentItemClickedEvents on
 * the state's eventBus. A tap on the row sends Click, a long press on the row sends LongClick, and
 * a tap on iconView sends ContextMenu. Each event carries the state's contentPreview and position,
 * read when the event fires. setPlaylist sets dirty bit 1 and requests a rebind, after which
 * executeBindings loads the cover and sets the title, also as the row's content description. Bit 2
 * from invalidateAll attaches the three listeners.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.e247.telmore.R;

import callback.ClickHandler;
import callback.LongClickHandler;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import app.playlist.PlaylistItemState;
import app.ui.longclick.BindingAdapters;
import music.content_api.contentItem.ContentPreview;

public final class PlaylistItemBindingImpl extends PlaylistCoverBinding implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {
    public final ClickHandler clickListener;
    public final LongClickHandler contextMenuListener;
    /**
     * Bit 1 means a new playlist and bit 2 a full rebind. The -1 start value is overwritten with 2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * A click handler with id 3; it is attached to iconView, and its taps report ContextMenu
     * events.
     */
    public final ClickHandler longClickListener;

    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final TextView titleView;

    /**
     * Puts the cover card at slot 4, because it has no binding expression of its own.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.coverCard, 4);
    }

    public PlaylistItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: root at 0, cover image at 1, title at 2, icon at 3 and cover card at 4.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private PlaylistItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[3]);
        RelativeLayout coverCard = (RelativeLayout) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(view);
        // Ids 2 and 3 both go to _internalCallbackOnClick and are told apart there. Id 1 belongs
        // to the long-click handler, which has its own callback.
        this.clickListener = new ClickHandler(this, 2);
        this.longClickListener = new ClickHandler(this, 3);
        this.contextMenuListener = new LongClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Id 3 (iconView) sends a ContextMenu event, and id 2 (row) falls through to the Click
        // event below. Any other id does nothing.
        if (i != 2) {
            if (i == 3) {
                PlaylistItemState playlistItemState = this.playlist;
                if (playlistItemState != null) {
                    playlistItemState.getClass();
                    Object obj = ContentItemClickedEvent.Companion;
                    ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.ContextMenu;
                    ContentPreview.Playlist playlist2 = playlistItemState.contentPreview;
                    int i2 = playlistItemState.position;
                    ContentItemClickedEvent event = new ContentItemClickedEvent(playlist2, i2, eventType, null);
                    playlistItemState.eventBus.invoke(event);
                    return;
                }
                return;
            }
            return;
        }
        // Row tap: nothing is sent if no playlist is bound at tap time.
        PlaylistItemState playlistItemState2 = this.playlist;
        if (playlistItemState2 != null) {
            playlistItemState2.getClass();
            Object obj2 = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType eventType2 = ContentItemClickedEvent.EventType.Click;
            ContentPreview.Playlist playlist3 = playlistItemState2.contentPreview;
            int i3 = playlistItemState2.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(playlist3, i3, eventType2, null);
            playlistItemState2.eventBus.invoke(event);
        }
    }

    @Override
    public final void _internalCallbackOnLongClick() {
        // Long press on the row. Like the click paths, it reads playlist when fired and sends
        // nothing when it is null.
        PlaylistItemState playlistItemState = this.playlist;
        if (playlistItemState != null) {
            playlistItemState.getClass();
            Object obj = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.LongClick;
            ContentPreview.Playlist playlist2 = playlistItemState.contentPreview;
            int i = playlistItemState.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(playlist2, i, eventType, null);
            playlistItemState.eventBus.invoke(event);
        }
    }

    @Override
    public final void setPlaylist(PlaylistItemState playlistItemState) {
        // The field is written before the dirty bit is set, so the pass that consumes the bit sees
        // the new playlist.
        this.playlist = playlistItemState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies id 25, the only id setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistItemState playlistItemState = this.playlist;
        long j2 = 3 & j;
        String str;
        String str2;
        // With no playlist, both the cover URL and the title are null, so the row is cleared
        // rather than left showing old data.
        if (j2 != 0 && playlistItemState != null) {
            str = (String) playlistItemState.coverUrl.getValue();
            str2 = (String) playlistItemState.title.getValue();
        } else {
            str = null;
            str2 = null;
        }
        // Listeners are attached only on a full rebind. Because they read playlist when fired,
        // they stay correct after later setPlaylist calls.
        if ((j & 2) != 0) {
            BindingAdapters.setOnLongClick(this.rootLayout, this.contextMenuListener);
            this.rootLayout.setOnClickListener(this.clickListener);
            this.iconView.setOnClickListener(this.longClickListener);
        }
        if (j2 != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The row's content description is set to the same title shown in titleView.
                this.rootLayout.setContentDescription(str2);
            }
            BindingAdapters.loadImage(this.coverImage, str);
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 25 is rejected with false.
        if (25 != i) {
            return false;
        }
        setPlaylist((PlaylistItemState) obj);
        return true;
    }
}
