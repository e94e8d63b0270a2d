/*
 * Binds a playlist row to its presenter and turns user gestures into ContentItemClickedEvent
 * values. The constructor maps seven view slots, creates one click handler and one long-click
 * handler routed back to onClick and onLongClick, and calls invalidateAll. executeBindings writes
 * the cover, title, subtitle and created-by-me label from the presenter and gives the cover a
 * reusable context-menu listener. Every gesture path builds an event from the item's playlist
 * preview and internal index, tagged Click, LongClick or ContextMenu, and passes it to the item's
 * contentClickAction.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.longclick.BindingAdapters;
import com.e247.telmore.R;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import callback.LongClickHandler;
import mylist.ui.MyPlayListItemPresenter;
import util.VisibilityUtils;

public final class ImageItemBindingImpl extends ImageItemBinding implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {
    /**
     * Created once per binding and attached to the root view only on a full rebind. It reads the
     * current item at click time, so it needs no update when setItem runs.
     */
    public final ClickHandler mCallback7;
    public final LongClickHandler mCallback8;
    /**
     * Created on the first bind with a non-null item and reused afterwards; its value is
     * overwritten with the current item on every such rebind.
     */
    public ImageItemBindingImpl.ContextMenuListenerImpl contextMenuListener;
    /**
     * Bit 1 marks an item change and bit 2 a full rebind; executeBindings uses them differently.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.coverCard, 6);
    }

    public ImageItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Slot 1 is the image and slot 5 the cover. Slot 0 is the root layout, slots 2 to 4 are
        // the text views, and slot 6 is the cover card, mapped by id.
        super(dataBindingComponent, view, (ImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, idMap)[1], (AppCompatImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, idMap)[5]);
        this.mDirtyFlags = -1L;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, idMap);
        CardView cardView = (CardView) mapBindings[6];
        this.image.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) mapBindings[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) mapBindings[4];
        this.mboundView4 = textView3;
        textView3.setTag(null);
        this.cover.setTag(null);
        setRootTag(view);
        // onClick takes an int parameter but does not read it.
        this.mCallback7 = new ClickHandler(this, 1);
        this.mCallback8 = new LongClickHandler(this, 2);
        invalidateAll();
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int i) {
        boolean z;
        MyPlayListItemPresenter myPlaylistItem = this.item;
        // With no item bound, the click is dropped.
        if (myPlaylistItem != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            myPlaylistItem.getClass();
            Object companion = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent contentItemClickedEvent = new ContentItemClickedEvent(myPlaylistItem.getPlaylistPreview(), myPlaylistItem.getInternalIndex(), ContentItemClickedEvent.EventType.Click, null);
            myPlaylistItem.getContentClickAction().invoke(contentItemClickedEvent);
        }
    }

    @Override // callback.LongClickHandler.LongClickCallback
    public final void onLongClick() {
        boolean z;
        MyPlayListItemPresenter myPlaylistItem = this.item;
        // With no item bound, the long click is dropped.
        if (myPlaylistItem != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            myPlaylistItem.getClass();
            Object companion = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent contentItemClickedEvent = new ContentItemClickedEvent(myPlaylistItem.getPlaylistPreview(), myPlaylistItem.getInternalIndex(), ContentItemClickedEvent.EventType.LongClick, null);
            myPlaylistItem.getContentClickAction().invoke(contentItemClickedEvent);
        }
    }

    @Override // app.ui.binding2.ImageItemBinding
    public void setItem(MyPlayListItemPresenter myPlaylistItem) {
        this.item = myPlaylistItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 38 is the only variable id that setVariable accepts.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean z;
        long j;
        int i;
        ImageItemBindingImpl.ContextMenuListenerImpl contextMenuListenerImpl;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyPlayListItemPresenter myPlaylistItem = this.item;
        // Nonzero when the item changed (1) or everything is invalid (2); both need the
        // item-derived views refreshed.
        long j2 = j & 3;
        if (j2 != 0) {
            if (myPlaylistItem != null) {
                // The cover URL, ownership flag and title are read from value holders once per
                // rebind. isOwnPlaylist must hold a non-null Boolean, because it is unboxed here.
                str = (String) myPlaylistItem.getCoverUrl().getValue();
                z = ((Boolean) myPlaylistItem.isOwnPlaylist().getValue()).booleanValue();
                str3 = (String) myPlaylistItem.getPlaylistTitle().getValue();
                str4 = myPlaylistItem.getCreatedByMeTitle();
                str2 = myPlaylistItem.getSubtitle();
                contextMenuListenerImpl = this.contextMenuListener;
                if (contextMenuListenerImpl == null) {
                    contextMenuListenerImpl = new ImageItemBindingImpl.ContextMenuListenerImpl();
                    this.contextMenuListener = contextMenuListenerImpl;
                }
                // Pointing the shared listener at the current item means a context-menu action
                // reports the item of the latest bind.
                contextMenuListenerImpl.value = myPlaylistItem;
            } else {
                // Without an item, every value is cleared and a null action is given to the cover.
                contextMenuListenerImpl = null;
                str = null;
                str2 = null;
                str4 = null;
                z = false;
                str3 = null;
            }
            // Only the created-by-me label's visibility depends on whether the playlist is the
            // user's own.
            i = VisibilityUtils.toVisibility(z);
        } else {
            str = null;
            str2 = null;
            str4 = null;
            z = false;
            i = 0;
            str3 = null;
            contextMenuListenerImpl = null;
        }
        if (j2 != 0) {
            BindingAdapters.loadCover(this.image, str);
            TextViewBindingAdapter.setText(this.mboundView2, str3);
            TextViewBindingAdapter.setText(this.mboundView3, str2);
            this.mboundView4.setVisibility(i);
            TextViewBindingAdapter.setText(this.mboundView4, str4);
            BindingAdapters.setContextMenuAction(this.cover, contextMenuListenerImpl);
        }
        // Listeners are attached only on a full rebind. Example: the constructor leaves the flags
        // at 2, so the first bind sets the content and the listeners. A later setItem leaves 1,
        // and since 1 & 2 is 0, only the content is refreshed.
        if ((j & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback7);
            BindingAdapters.setOnLongClick(this.mboundView0, this.mCallback8);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes are never handled here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Other ids are rejected with false; a value that is not a MyPlayListItemPresenter throws
        // ClassCastException.
        if (38 != i) {
            return false;
        }
        setItem((MyPlayListItemPresenter) obj);
        return true;
    }

    /**
     * Context-menu callback for the cover: invoke sends a ContextMenu event for the item held in
     * value and returns null.
     */
    public static final class ContextMenuListenerImpl implements Function0 {
        public MyPlayListItemPresenter value;

        @Override // functions.Function0
        public final Object invoke() {
            MyPlayListItemPresenter myPlaylistItem = this.value;
            // getClass() on a null value would throw NullPointerException; executeBindings sets
            // value before handing the listener to the cover.
            myPlaylistItem.getClass();
            Object companion = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent contentItemClickedEvent = new ContentItemClickedEvent(myPlaylistItem.getPlaylistPreview(), myPlaylistItem.getInternalIndex(), ContentItemClickedEvent.EventType.ContextMenu, null);
            myPlaylistItem.getContentClickAction().invoke(contentItemClickedEvent);
            return null;
        }
    }
}
