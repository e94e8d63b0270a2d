/*
 * Concrete binding for the content statistics card: it finds the layout's views, copies texts,
 * images and the corner radius from a ContentStatisticsItemPresenter into them, and turns taps on
 * the container into a click event. setItem marks a dirty bit and requests a rebind;
 * executeBindings later reads and clears the bits under the object lock and updates only the
 * groups those bits select. The click listener is attached only on a full invalidation, while item
 * changes refresh the content alone.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.e247.telmore.R;

import app.statistics.ui.StatisticsItemPresenter;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import callback.ClickHandler;
import app.ui.longclick.BindingAdapters;
import music.content_api.contentItem.ContentPreview;

public final class InnerCardBinding extends ContentItemBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner constraint layout is located by id, into slot 9 of the ten-slot bindings
        // array; slots 0 to 8 are found through the layout's binding tags.
        sViewsWithIds.put(R.id.innerConstraint, 9);
    }

    public final ClickHandler clickHandler;

    public final ImageView thumbnail2;

    public final ConstraintLayout container;

    // flag 0 (0x1L): item, flag 1 (0x2L): null
    public long dirtyFlags = -1;

    public InnerCardBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private InnerCardBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 0, the root card, becomes secondaryCardView and the other slots fill the base
        // fields in constructor order; a slot that does not match its cast type throws
        // ClassCastException here.
        super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[6], (CardView) bindings[5], (CardView) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        ConstraintLayout innerConstraint = (ConstraintLayout) bindings[9];
        // Clearing each tag removes the markers that mapBindings used to find the views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.thumbnail.setTag(null);
        this.cardView.setTag(null);
        this.thumbnail2 = (ImageView) bindings[1];
        this.thumbnail2.setTag(null);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.secondaryCardView.setTag(null);
        this.durationView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // onClick ignores its sourceId, so the 1 passed here does not change which action runs.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the invalidation bit alone is enough, because every
            // update group in executeBindings also checks it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((StatisticsItemPresenter.ContentStatisticsItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable StatisticsItemPresenter.ContentStatisticsItemPresenter Item) {
        this.item = Item;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set during a rebind is
            // either seen by it or kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means updates arriving while views
            // are being written are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemContentSubtitle = null;
        String itemContentTitle = null;
        String itemCoverUrl = null;
        StatisticsItemPresenter.ContentStatisticsItemPresenter item = this.item;
        String itemSubtitle = null;
        float itemCornerRadius = 0.0f;
        String itemCover = null;
        String itemTitle = null;

        // Mask 0x3 is item or invalidation. A null item leaves every value at its default, so all
        // texts are cleared, both images get null urls and the card radius becomes 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.contentSubtitle
                itemContentSubtitle = item.getContentSubtitle();
                // read item.contentTitle
                itemContentTitle = item.getContentTitle();
                // read item.cornerRadius
                itemCornerRadius = item.getCornerRadius();
                // read item.coverUrl
                itemCoverUrl = item.getCoverUrl();
                // read item.cover
                itemCover = item.getBackgroundImageUrl();
                // read item.subtitle
                itemSubtitle = item.getSubtitle();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemContentSubtitle);
            TextViewBindingAdapter.setText(this.subtitleView, itemContentTitle);
            BindingAdapters.loadImage(this.thumbnail, itemCoverUrl);
            this.cardView.setRadius(itemCornerRadius);
            BindingAdapters.loadCover(this.thumbnail2, itemCover);
            TextViewBindingAdapter.setText(this.durationView, itemSubtitle);
            TextViewBindingAdapter.setText(this.badgeView, itemTitle);
        }
        // Only a full invalidation, such as the one in the constructor, attaches the listener; a
        // later setItem yields flags 0x1 and leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        StatisticsItemPresenter.ContentStatisticsItemPresenter item = this.item;
        boolean itemJavaLangObjectNull = false;

        // Taps arriving before an item is set, or after it is cleared to null, do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            Object companion = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType action = ContentItemClickedEvent.EventType.Click;
            ContentPreview preview = item.getContentPreview();
            int position = item.getIndex();
            ContentItemClickedEvent event = new ContentItemClickedEvent(preview, position, action, null);
            // The event carries the preview, the item's index and the Click type, with null as the
            // last argument, and is handed to the presenter's own click action.
            item.getContentClickAction().invoke(event);
        }
    }
}
