/*
 * Fills an album row from an AlbumItemState: cover image, title, artist, subtitle, two divider
 * visibilities and a context menu on the icon. Click, long click and context menu each become a
 * ContentItemClickedEvent passed to the item's contentClickAction. Bit 0 of dirtyFlags (value 1)
 * marks a new item and bit 1 (value 2) a full invalidation. Item-derived views refresh when either
 * bit is set (mask 0x3), while the listeners attach only on a full pass (mask 0x2). One
 * ContextMenuAction is kept and re-pointed at the current item on each bind with an item.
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

import album.list.AlbumItemState;
import app.ui.longclick.BindingAdapters;
import callback.OnClickListener;
import callback.LongClickHandler;
import com.e247.telmore.R;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import kotlin.jvm.functions.Function0;
import music.content_api.contentItem.ContentPreview;

public final class ImageBindingImpl extends ImageBinding implements OnClickListener.Listener, LongClickHandler.LongClickCallback {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Created lazily in executeBindings and then reused; its item field is overwritten on each
     * bind that has a non-null item.
     */
    public ContextMenuAction menuAction;
    // dirty flag
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView periodText;
    public final View divider;
    public final View obscureDivider;
    // callback impls
    public final OnClickListener mCallback;
    public final LongClickHandler mCallback1;

    static {
        // The cover card is found by id into slot 8; the other slots of the 9 come from binding
        // tags.
        viewIndices.put(R.id.coverCard, 8);
    }

    /**
     * This constructor maps both views and their IDs
     */
    public ImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private ImageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is the icon, handed to the base class as iconView.
        super(bindingComponent, root, ((AppCompatImageView) bindings[5]));
        RelativeLayout coverCard = ((RelativeLayout) bindings[8]);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.periodText = ((TextView) bindings[4]);
        this.periodText.setTag(null);
        this.divider = ((View) bindings[6]);
        this.divider.setTag(null);
        this.obscureDivider = ((View) bindings[7]);
        this.obscureDivider.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);

        mCallback = new OnClickListener(this, 1);
        // Ids 1 and 2 tell the click and long-click callbacks apart; the handlers below do not
        // read them.
        mCallback1 = new LongClickHandler(this, 2);

        // Sets the full-rebind bit and schedules the first executeBindings, so the listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 sets the item; other ids return false.
        if (38 == variableId) {
            setItem((AlbumItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(AlbumItemState item) {
        // The item is stored before bit 0 is marked, so the scheduled executeBindings reads the
        // new value.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Copying and clearing under the lock means a setItem arriving during binding marks a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AlbumItemState itemVal = this.item;
        boolean itemIsPlayableInverse = false;
        String itemSubtitle = null;
        ContextMenuAction itemContextMenu = null;
        String itemCoverUrl = null;
        boolean itemShowNoRightsLabelInverse = false;
        String itemTitleText = null;
        String itemArtistLabel = null;
        // Example: after setItem on a clean binding the mask is 1, so 1 & 0x3 is non-zero and the
        // values are read, but 1 & 0x2 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean itemIsPlayable = false;
                boolean itemShowNoRightsLabel = false;
                // With a null item every value stays null or false: the texts and image are
                // cleared, both dividers get true and the icon gets a null context menu.
                if (itemVal != null) {
                    itemSubtitle = (String) itemVal.subtitle.getValue();
                    itemTitleText = (String) itemVal.titleText.getValue();
                    // The casts unbox these values, so isPlayable and showNoRightsLabel must hold
                    // non-null Booleans whenever an item is bound.
                    itemIsPlayable = (Boolean) itemVal.isPlayable.getValue();
                    // the context menu action is created once and reused for every bound item
                    itemContextMenu = this.menuAction;
                    if (itemContextMenu == null) {
                        itemContextMenu = new ContextMenuAction();
                        this.menuAction = itemContextMenu;
                    }
                    itemContextMenu.item = itemVal;
                    itemCoverUrl = (String) itemVal.coverUrl.getValue();
                    itemArtistLabel = (String) itemVal.artistLabel.getValue();
                    itemShowNoRightsLabel = (Boolean) itemVal.showNoRightsLabel.getValue();
                }
                // The divider gets true when the item is not playable; the obscure divider gets
                // true when the no-rights label is not shown.
                itemIsPlayableInverse = !itemIsPlayable;
                itemShowNoRightsLabelInverse = !itemShowNoRightsLabel;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
            // The listeners refer to this binding rather than to an item, so attaching them once
            // is enough; each handler reads the current item when it fires.
            BindingAdapters.setOnLongClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.mboundView1, itemCoverUrl);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitleText);
            TextViewBindingAdapter.setText(this.mboundView3, itemArtistLabel);
            TextViewBindingAdapter.setText(this.periodText, itemSubtitle);
            BindingAdapters.setVisible(this.divider, itemIsPlayableInverse);
            BindingAdapters.setVisible(this.obscureDivider, itemShowNoRightsLabelInverse);
            // The shared action is null here only when no item is bound.
            BindingAdapters.setContextMenu(this.iconView, itemContextMenu);
        }
    }

    @Override
    public final void _internalCallbackOnLongClick() {
        // The item is read at the moment of the long click; if none is bound, no event is sent.
        final AlbumItemState itemVal = this.item;
        final boolean itemJavaLangObjectNull = (itemVal) != (null);
        if (itemJavaLangObjectNull) {
            ContentPreview.Album album = itemVal.album;
            int position = itemVal.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(album, position, ContentItemClickedEvent.EventType.LongClick, null);
            itemVal.contentClickAction.invoke(event);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Builds the same event as the long click but with type Click; sourceId is not checked
        // because only one click callback exists.
        final AlbumItemState itemVal = this.item;
        final boolean itemJavaLangObjectNull = (itemVal) != (null);
        if (itemJavaLangObjectNull) {
            ContentPreview.Album album = itemVal.album;
            int position = itemVal.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(album, position, ContentItemClickedEvent.EventType.Click, null);
            itemVal.contentClickAction.invoke(event);
        }
    }

    /**
     * A Function0 passed to setContextMenu for the icon. When invoked, it sends a ContextMenu
     * event for its current item and returns null.
     */
    public static final class ContextMenuAction implements Function0 {
        public AlbumItemState item;

        @Override
        public final Object invoke() {
            // There is no null check here, so item must have been set by executeBindings before
            // this runs, or the dereference throws.
            AlbumItemState item = this.item;
            ContentPreview.Album album = item.album;
            int position = item.position;
            ContentItemClickedEvent event = new ContentItemClickedEvent(album, position, ContentItemClickedEvent.EventType.ContextMenu, null);
            item.contentClickAction.invoke(event);
            return null;
        }
    }
}
