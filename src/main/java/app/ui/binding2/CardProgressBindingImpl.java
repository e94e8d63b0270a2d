/*
 * Applies a PromoSinglePresenter and a progress value to a promo card: the item's image, the
 * card's progress and a click handler on the container. Each setter sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 1 marks the item, bit 2 the progress and bit 4 the
 * first full bind, which the constructor sets through invalidateAll. A tap turns the item's
 * content preview into a Click event for the item's contentClickAction.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestBuilder;
import com.e247.telmore.R;

import app.ui.longclick.BindingAdapters;
import palette.ColorPalette;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import callback.ClickHandler;
import music.content_api.contentItem.ContentPreview;
import page.promo.PromoSinglePresenter;
import androidx.core.content.ContextCompat;

public final class CardProgressBindingImpl extends CardProgressBinding implements ClickHandler.ClickCallback {
    public long dirtyFlags;
    public final ConstraintLayout container;
    public final ClickHandler clickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together, so a setter that runs during the bind
            // sets fresh bits for another rebind instead of having them lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PromoSinglePresenter item = this.item;
        Float progress = this.progress;
        // Mask 5 keeps the item bit plus the first-bind bit. For example, after only setItem,
        // dirtyFlags is 1: 1 & 5 = 1 reloads the image, while 1 & 6 = 0 skips the progress.
        long itemDirtyFlags = dirtyFlags & 5L;
        String imageUrl = itemDirtyFlags != 0L && item != null ? item.imageUrl : null;
        long progressDirtyFlags = dirtyFlags & 6L;
        // safeUnbox turns a null progress into 0.
        float progressValue = progressDirtyFlags != 0L ? ViewDataBinding.safeUnbox(progress) : 0.0F;
        if (itemDirtyFlags != 0L) {
            ImageView thumbnail = this.thumbnail;
            ColorPalette colorPalette = BindingAdapters.colorPalette;
            RequestBuilder request = BindingAdapters.loadGlideImage(thumbnail, imageUrl);
            // The placeholder, center crop and outline clipping are applied only when
            // loadGlideImage returns a request.
            if (request != null) {
                Context context = thumbnail.getContext();
                ((RequestBuilder) ((RequestBuilder) request.placeholder(ContextCompat.getDrawable(context,
                        R.drawable.image_placeholder_wide))).centerCrop()).into(thumbnail);
                thumbnail.setClipToOutline(true);
            }
        }
        if (progressDirtyFlags != 0L) {
            BindingAdapters.setCardProgress(this.card, progressValue);
        }
        // The ClickHandler never changes, so only the first-bind bit attaches it.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 4 rather than adding to them. Bit 4 lies in both
            // the item mask 5 and the progress mask 6, so the next bind refreshes every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public CardProgressBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardProgressBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (CardView) bindings[2]);
        this.dirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.card.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        PromoSinglePresenter item = this.item;
        if (item != null && item.getContentPreview() != null) {
            Object companion = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.Click;
            ContentPreview preview = item.getContentPreview();
            // The event always carries index 0 and a null last argument, and nothing is sent while
            // the item or its preview is null.
            ContentItemClickedEvent clickedEvent = new ContentItemClickedEvent(preview, 0, eventType, null);
            item.contentClickAction.invoke(clickedEvent);
        }
    }

    @Override
    public final void setProgress(Float progress) {
        this.progress = progress;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags | 2;
        }
        // setVariable maps id 8 to progress and id 25 to item.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setItem(PromoSinglePresenter item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (25 == variableId) {
            this.setItem((PromoSinglePresenter) variable);
        } else if (8 == variableId) {
            this.setProgress((Float) variable);
        } else {
            return false;
        }
        return handled;
    }
}
