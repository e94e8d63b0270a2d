/*
 * Binds an AlbumItemState to an album row and turns taps on it into content-click events. setMedia
 * stores the state, sets dirty bit 1 and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock, then pushes the cover URL, texts, visibility flags and the menu
 * handler into the views. Row click and long click reach the _internalCallback methods through the
 * two handlers built in the constructor. Those methods, like ContextMenuHandler, build a
 * ContentItemClickedEvent from the current album and position and pass it to the state's
 * contentClickAction.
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

import album.list.AlbumItemState;
import callback.ClickHandler;
import callback.LongClickHandler;
import pi.a_2;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import app.ui.longclick.BindingAdapters;
import music.content_api.contentItem.ContentPreview;

public final class AlbumItemBindingImpl extends AlbumItemBinding implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {
    public final ClickHandler clickListener;
    public final LongClickHandler contextMenuListener;
    public final View mboundView4;
    public final View mboundView5;
    /**
     * Bit 1 means media changed and bit 2 means full rebind. The -1 start value is overwritten
     * with 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    /**
     * Created on the first bind that has a non-null state and reused afterwards with only its item
     * swapped, so the menu button keeps one handler object.
     */
    public ContextMenuHandler menuHandlerJavaLangObjectNull;
    public final ConstraintLayout rootLayout;
    public final TextView titleView2;
    public final TextView artistView;
    public final TextView subtitleView;

    /**
     * Maps views that have no binding expression to their slot in the bindings array; here the
     * cover card goes to slot 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Handler given to the menu button. When invoked it reports a ContextMenu event for whichever
     * state was bound most recently.
     */
    public static final class ContextMenuHandler implements a_2 {
        public AlbumItemState item;

        @Override
        public final Object invoke() {
            // item is assigned in executeBindings before the handler is handed to the menu button,
            // so it holds the row's current state when the button is tapped.
            AlbumItemState albumItemState = this.item;
            albumItemState.getClass();
            Object obj = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.ContextMenu;
            ContentPreview.Album album = albumItemState.album;
            int i = albumItemState.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(album, i, eventType, null);
            albumItemState.contentClickAction.invoke(event);
            return null;
        }
    }

    static {
        VIEW_IDS.put(R.id.coverCard, 9);
    }

    public AlbumItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 10 is the size of the bindings array: slots 0 to 8 hold the layout's bound views and
        // slot 9 comes from VIEW_IDS.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
    }

    private AlbumItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 2, 1 and 6 become the superclass's coverImage, titleView and menuButton.
        super(dataBindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1], (AppCompatImageView) bindings[6]);
        RelativeLayout coverCard = (RelativeLayout) bindings[9];
        // Each bound view's tag is cleared once the view is captured in a field.
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView2 = (TextView) bindings[3];
        this.titleView2.setTag(null);
        this.artistView = (TextView) bindings[4];
        this.artistView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.mboundView4 = (View) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[8];
        this.mboundView5.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are what the handlers pass back. _internalCallbackOnClick ignores its id,
        // since this binding has only one click handler.
        this.clickListener = new ClickHandler(this, 1);
        this.contextMenuListener = new LongClickHandler(this, 2);
        // Sets bit 2 and requests the first rebind, so the row listeners are attached even if
        // media is never set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // media is read at tap time, so a tap after rebinding reports the newly bound album and
        // position. With no state bound, the tap is dropped.
        AlbumItemState albumItemState = this.media;
        if (albumItemState != null) {
            albumItemState.getClass();
            Object obj = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.Click;
            ContentPreview.Album album = albumItemState.album;
            int i2 = albumItemState.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(album, i2, eventType, null);
            albumItemState.contentClickAction.invoke(event);
        }
    }

    @Override
    public final void _internalCallbackOnLongClick() {
        // Sends the same event as a click, typed LongClick. Nothing is sent when no state is
        // bound.
        AlbumItemState albumItemState = this.media;
        if (albumItemState != null) {
            albumItemState.getClass();
            Object obj = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.LongClick;
            ContentPreview.Album album = albumItemState.album;
            int i = albumItemState.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(album, i, eventType, null);
            albumItemState.contentClickAction.invoke(event);
        }
    }

    @Override
    public final void setMedia(AlbumItemState albumItemState) {
        // The field is written before the dirty bit is set, so the pass that consumes the bit
        // reads the new value.
        this.media = albumItemState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of id 38, the same id setVariable routes here, then schedules
        // executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and resetting the flags under the lock means a setMedia that races with this pass
        // sets its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlbumItemState albumItemState = this.media;
        // Non-zero when media changed or a full rebind was requested; either case refreshes every
        // state-derived view.
        long j2 = 3 & j;
        boolean z = false;
        ContextMenuHandler contextMenuHandler = null;
        String coverUrl = null;
        String artistLabel;
        String subtitle;
        String titleText;
        String positionLabel;
        boolean z2;
        if (j2 != 0) {
            int intValue;
            boolean booleanValue;
            // With a state, every value comes from its getValue holders. Without one, texts and
            // cover are null, the position is 0 and both flags are false.
            if (albumItemState != null) {
                subtitle = (String) albumItemState.subtitle.getValue();
                titleText = (String) albumItemState.titleText.getValue();
                z = (Boolean) albumItemState.isPlayable.getValue();
                contextMenuHandler = this.menuHandlerJavaLangObjectNull;
                if (contextMenuHandler == null) {
                    contextMenuHandler = new ContextMenuHandler();
                    this.menuHandlerJavaLangObjectNull = contextMenuHandler;
                }
                contextMenuHandler.item = albumItemState;
                coverUrl = (String) albumItemState.coverUrl.getValue();
                // positionText holds a number rather than text; it is turned into the label below.
                intValue = ((Number) albumItemState.positionText.getValue()).intValue();
                artistLabel = (String) albumItemState.artistLabel.getValue();
                booleanValue = (Boolean) albumItemState.showNoRightsLabel.getValue();
            } else {
                booleanValue = false;
                intValue = 0;
                subtitle = null;
                titleText = null;
                coverUrl = null;
                artistLabel = null;
            }
            // Inverts isPlayable, so the view in slot 7 is shown only for rows that are not
            // playable. With no state, z starts false and ends true.
            z ^= true;
            // Shown position is one-based
            intValue++;
            // Example: a positionText of 0 becomes label "1", and 4 becomes "5".
            positionLabel = String.valueOf(intValue);
            // The view in slot 8 is shown when showNoRightsLabel is false and hidden when it is
            // true.
            z2 = !booleanValue;
        } else {
            z2 = false;
            subtitle = null;
            titleText = null;
            contextMenuHandler = null;
            positionLabel = null;
            artistLabel = null;
        }
        if (j2 != 0) {
            // loadImage receives a null URL when no state is bound.
            BindingAdapters.loadImage(this.coverImage, coverUrl);
            TextViewBindingAdapter.setText(this.titleView, positionLabel);
            TextViewBindingAdapter.setText(this.titleView2, titleText);
            TextViewBindingAdapter.setText(this.artistView, artistLabel);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            BindingAdapters.setVisible(this.mboundView4, z);
            BindingAdapters.setVisible(this.mboundView5, z2);
            // A null handler is passed when media is null.
            BindingAdapters.setOnMenuClick(this.menuButton, contextMenuHandler);
        }
        // Only a full rebind (bit 2) attaches the click and long-click listeners. Later setMedia
        // calls leave them in place, because the handlers read media when they fire.
        if ((j & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            BindingAdapters.setOnLongClick(this.rootLayout, this.contextMenuListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed every bit set by setMedia or
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 still passes the same
            // mask-3 check, so the state-derived views are refreshed anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 38 is accepted. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (38 == i) {
            setMedia((AlbumItemState) obj);
            return true;
        }
        return false;
    }
}
