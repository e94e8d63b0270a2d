/*
 * Binds a ContentGridItemPresenter and a progress value to a content preview card. It fills the
 * cover image, highlight overlay, divider, two text views and card progress, and puts click and
 * long-click handlers on the container. Bit 1 of dirtyFlags marks the item, bit 2 the progress and
 * bit 4 the first full bind. executeBindings first derives every display value from the item and
 * then writes the views, so a change to progress alone costs only the progress update. Both kinds
 * of tap build a ContentItemClickedEvent from the item's content preview and pass it to the item's
 * clickAction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.content.ui.ContentGridItemPresenter;
import app.ui.longclick.BindingAdapters;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import callback.ClickHandler;
import callback.LongClickHandler;
import music.content_api.contentItem.ContentPreview;
import util.VisibilityUtils;

public final class ContentPreviewItemBinding extends SliderCardBinding implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {
    public final View divider;
    public final View overlay;
    public final ConstraintLayout container;
    public long dirtyFlags;
    public final ClickHandler clickListener;
    public final LongClickHandler longClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentGridItemPresenter item = this.item;
        Float progress = this.progress;
        // Mask 5 takes the item bit and the first-bind bit. On the first bind dirtyFlags is 4, and
        // 4 & 5 = 4, so every item view is filled.
        long itemDirtyFlags = 5L & dirtyFlags;
        String imageUrl = null;
        boolean highlight = false;
        String title;
        String subtitle;
        int maxLines;
        int subtitleVisibility;
        boolean showDivider;
        boolean roundedImage;
        if (itemDirtyFlags != 0L) {
            boolean hasSubtitle = false;
            boolean isAvailable;
            // With a null item, every text becomes null, maxLines becomes 0 and availability
            // becomes false, so the divider is shown. highlight and imageUrl keep their starting
            // values of false and null.
            if (item != null) {
                hasSubtitle = item.getHasSubtitle();
                title = item.title;
                subtitle = item.subtitle;
                roundedImage = item.roundImage;
                maxLines = item.maxLines;
                isAvailable = item.available;
                highlight = item.highlight;
                imageUrl = item.imageUrl;
            } else {
                title = null;
                subtitle = null;
                roundedImage = false;
                maxLines = 0;
                isAvailable = false;
            }
            subtitleVisibility = VisibilityUtils.toVisibility(hasSubtitle);
            // The divider is shown exactly when the item is not available.
            showDivider = !isAvailable;
        } else {
            title = null;
            subtitle = null;
            subtitleVisibility = 0;
            maxLines = 0;
            showDivider = false;
            roundedImage = false;
        }
        long progressDirtyFlags = 6L & dirtyFlags;
        // A null progress unboxes to 0.
        float progressValue = progressDirtyFlags != 0L ? ViewDataBinding.safeUnbox(progress) : 0.0F;
        if (itemDirtyFlags != 0L) {
            BindingAdapters.loadImage(coverImage, imageUrl);
            BindingAdapters.setVisible(overlay, highlight);
            BindingAdapters.setVisible(divider, showDivider);
            TextViewBindingAdapter.setText(titleView, subtitle);
            titleView.setMaxLines(maxLines);
            titleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(subtitleView, title);
            final TextView view = subtitleView;
            // 17 is Gravity.CENTER and 8388611 is Gravity.START; the item's roundImage flag
            // chooses between them.
            view.setGravity(roundedImage ? 17 : 8388611);
        }
        if (progressDirtyFlags != 0L) {
            BindingAdapters.setCardProgress(cardView, progressValue);
        }
        // The listeners are fixed objects, so they are attached only on the first full bind.
        if ((dirtyFlags & 4L) != 0L) {
            container.setOnClickListener(clickListener);
            BindingAdapters.setOnLongClick(container, longClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites the pending bits with 4, which lies inside both the item mask 5 and
            // the progress mask 6.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public ContentPreviewItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills seven slots. Slots 0 to 6 are the views passed to the superclass or
        // kept in this class's fields.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ContentPreviewItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (CardView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.coverImage.setTag(null);
        this.cardView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // onClick receives source id 1 and ignores it, and onLongClick takes no id.
        this.clickListener = new ClickHandler(this, 1);
        this.longClickListener = new LongClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        ContentGridItemPresenter item = this.item;
        if (item != null) {
            ContentPreview contentPreview = item.contentPreview;
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.Click;
            // Click events always use index 0 and a null last argument.
            ContentItemClickedEvent clickedEvent = new ContentItemClickedEvent(contentPreview, 0, eventType, null);
            item.clickAction.invoke(clickedEvent);
        }
    }

    @Override
    public final void onLongClick() {
        ContentGridItemPresenter item = this.item;
        if (item != null) {
            // A long click sends nothing when the item's context menu is not available. Otherwise
            // it goes to the same clickAction, with the LongClick type.
            if (!item.contextMenuIsAvailable) {
                return;
            }
            ContentPreview contentPreview = item.contentPreview;
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.LongClick;
            ContentItemClickedEvent clickedEvent = new ContentItemClickedEvent(contentPreview, 0, eventType, null);
            item.clickAction.invoke(clickedEvent);
        }
    }

    @Override
    public final void setProgress(Float progress) {
        this.progress = progress;
        synchronized(this) {
            // Bit 2 falls in the progress mask 6 but not the item mask 5, so only the card
            // progress is rebound.
            this.dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setItem(ContentGridItemPresenter item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 alone rebinds the item views but leaves the progress and the listeners
            // untouched.
            this.dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean cond;
        synchronized(this) {
            // This is true while any bit, including the first-bind bit, is waiting for
            // executeBindings.
            if (this.dirtyFlags != 0) {
                cond = true;
            } else {
                cond = false;
            }
        }
        return cond;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 25 selects the item and id 8 the progress; any other id reports false.
        if (25 == variableId) {
            setItem((ContentGridItemPresenter) variable);
        } else if (8 == variableId) {
            setProgress((Float) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
