/*
 * Binds a ContentListItemPresenter to a list row. It fills the thumbnail, a one-based position
 * number, the title and subtitle, a playing indicator with a Lottie animation and a context-menu
 * icon, and handles taps and long presses on the row. Bit 1 of dirtyFlags marks a new item and bit
 * 2 the first full bind; executeBindings takes and clears them under the lock, computes every
 * value and then writes the views. A single cached ToggleAction is pointed at the current item and
 * bound to the icon. Taps send a Click event with the item's internal index, and long presses go
 * straight to the item.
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

import com.airbnb.lottie.LottieAnimationView;
import com.e247.telmore.R;

import app.contentlist.ContentListItemPresenter;
import app.ui.longclick.BindingAdapters;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import callback.LongClickHandler;
import music.content_api.contentItem.ContentPreview;
import util.VisibilityUtils;

public final class LottieItemBindingImpl extends LottieItemBinding implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {
    /**
     * This map lists views that have an id but no binding expression. It puts coverCard in slot 8,
     * which is why mapBindings is asked for nine slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The action is created on the first bind that has an item and reused afterwards; only its
     * item field changes.
     */
    public ToggleAction toggleAction;
    public long dirtyFlags;
    public final ConstraintLayout container2;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ClickHandler clickListener;
    public final LongClickHandler longClickListener;

    static {
        sViewsWithIds.put(R.id.coverCard, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContentListItemPresenter item = this.item;
        // Mask 3 is the item bit plus the first-bind bit, so either one refreshes every
        // item-driven view.
        final long itemDirtyFlags = dirtyFlags & 3L;
        ToggleAction actionOnClick = null;
        String imageUrl = null;
        int subtitleVisibility = 0;
        String title;
        String subTitle;
        String indexText;
        int sameTrackVisibility;
        boolean isSameTrack;
        boolean isPlaying;
        if (itemDirtyFlags != 0L) {
            boolean hasSubtitle = false;
            int index;
            if (item != null) {
                hasSubtitle = item.getHasSubtitle();
                isPlaying = item.isPlaying();
                actionOnClick = this.toggleAction;
                if (actionOnClick == null) {
                    actionOnClick = new ToggleAction();
                    this.toggleAction = actionOnClick;
                }
                // The action is retargeted before it is bound, so a later icon tap reaches this
                // item rather than the previous one.
                actionOnClick.item = item;
                title = item.getTitle();
                index = item.getInternalIndex();
                subTitle = item.getSubTitle();
                imageUrl = item.getImageUrl();
                isSameTrack = item.isSameTrack();
            } else {
                title = null;
                subTitle = null;
                imageUrl = null;
                isSameTrack = false;
                isPlaying = false;
                index = 0;
            }
            subtitleVisibility = VisibilityUtils.toVisibility(hasSubtitle);
            // the list position is shown starting at 1
            index++;
            // For example, internal index 4 is shown as "5", while click events keep the raw 4.
            indexText = String.valueOf(index);
            sameTrackVisibility = VisibilityUtils.toVisibility(isSameTrack);
        } else {
            actionOnClick = null;
            title = null;
            indexText = null;
            subTitle = null;
            isSameTrack = false;
            isPlaying = false;
            sameTrackVisibility = 0;
        }
        if (itemDirtyFlags != 0L) {
            BindingAdapters.loadImage(this.thumbnail, imageUrl);
            // The title field from the superclass receives the position number, and the name goes
            // to titleView.
            TextViewBindingAdapter.setText(this.title, indexText);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            BindingAdapters.setOnClickAction(this.icon, actionOnClick);
            // The container is shown only for the same track. The animation is shown from
            // isSameTrack and played from isPlaying.
            this.container.setVisibility(sameTrackVisibility);
            BindingAdapters.setAnimationVisible(this.animation, isSameTrack);
            BindingAdapters.setAnimationPlaying(this.animation, isPlaying);
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.container2.setOnClickListener(this.clickListener);
            BindingAdapters.setOnLongClick(this.container2, this.longClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits with 2, which the item mask 3 includes, so the next
            // bind redraws everything and also attaches the listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public LottieItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, LottieItemBindingImpl.sViewsWithIds));
    }

    private LottieItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are: 0 row, 1 position text, 2 thumbnail, 3 container, 4 animation, 5 title, 6
        // subtitle, 7 icon, 8 coverCard.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[3], (LottieAnimationView) bindings[4]);
        ImageView thumbnail = (ImageView) bindings[2];
        RelativeLayout coverCard = (RelativeLayout) bindings[8];
        this.dirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.container2 = (ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.animation.setTag(null);
        setRootTag(root);
        // onClick receives source id 1 and ignores it.
        this.clickListener = new ClickHandler(this, 1);
        this.longClickListener = new LongClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        ContentListItemPresenter contentListItemPresenter = this.item;
        if (contentListItemPresenter != null) {
            Object companion = ContentItemClickedEvent.Companion;
            ContentPreview track = contentListItemPresenter.getContentListItem().getContentPreview();
            ContentItemClickedEvent.EventType eventType = ContentItemClickedEvent.EventType.Click;
            // This is the raw internal index, not the one-based number shown in the row.
            int index = contentListItemPresenter.getInternalIndex();
            ContentItemClickedEvent contentItemClickedEvent = new ContentItemClickedEvent(track, index, eventType, null);
            contentListItemPresenter.getClickAction().invoke(contentItemClickedEvent);
        }
    }

    @Override
    public final void onLongClick() {
        final ContentListItemPresenter item = this.item;
        if (item != null) {
            // Long presses are handed to the presenter without building an event object.
            item.onLongClick();
        }
    }

    @Override
    public final void setItem(ContentListItemPresenter item) {
        super.item = item;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean didSet = true;
        // Only id 25, the item, is accepted.
        if (25 != variableId) {
            didSet = false;
        } else {
            this.setItem((ContentListItemPresenter) variable);
        }
        return didSet;
    }

    /**
     * Adapts the icon tap to a Kotlin Function0. invoke needs item to be set, and executeBindings
     * sets it before binding the action.
     */
    public static final class ToggleAction implements Function0 {
        public ContentListItemPresenter item;

        public ToggleAction() {
            super();
        }

        @Override
        public final Object invoke() {
            this.item.onContextMenuClick();
            return null;
        }
    }

}
