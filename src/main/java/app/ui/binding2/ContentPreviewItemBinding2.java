/*
 * Binds a ContentListItemPresenter to a content preview row made of a rounded image, a title, an
 * optional subtitle, a context menu icon and a now-playing animation. setItem stores the
 * presenter, marks bit 0 and requests a rebind. executeBindings reads every display value from the
 * presenter in one pass and attaches the click handlers only when bit 1 is set. A click builds a
 * ContentItemClickedEvent for the presenter's content preview and hands it to the presenter's
 * click action, while a long click and the menu icon call the presenter directly.
 */
package app.ui.binding2;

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

import app.ui.longclick.BindingAdapters;
import app.contentlist.ContentListItemPresenter;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import music.content_api.contentItem.ContentPreview;
import util.VisibilityUtils;

public final class ContentPreviewItemBinding2 extends RelativeLayoutBinding implements callback.ClickHandler.ClickCallback, callback.LongClickHandler.LongClickCallback {
    public final callback.ClickHandler clickHandler;
    public final callback.LongClickHandler longClickHandler;
    public ContextMenuAction contextMenuAction;
    // bit 0: item changed, bit 1: listeners not bound yet
    public long dirtyFlags;
    public final ConstraintLayout itemLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView image;

    public ContentPreviewItemBinding2(View view, DataBindingComponent component) {
        // Eight slots with no id map. Slots 1, 3, 4 and 7 go to the superclass, and the rest go to
        // this class's fields.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private ContentPreviewItemBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (AppCompatImageView) bindings[7],
                (LottieAnimationView) bindings[4], component);
        // invalidateAll below overwrites this with 2, so the first pass binds both the data and
        // the listeners.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.animation.setTag(null);
        // The binding is attached to the root view before the handlers are created with ids 1 and
        // 2.
        this.setRootTag(view);
        this.clickHandler = new callback.ClickHandler(this, 1);
        this.longClickHandler = new callback.LongClickHandler(this, 2);
        this.invalidateAll();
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
            // Bit 1 alone still rebinds all data, because executeBindings tests the mask 3.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the row updates only when setItem is called.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 38 is the binding id of the item variable
        if (38 == variableId) {
            // Only id 38 is accepted, and the value must be a ContentListItemPresenter or the cast
            // throws.
            this.setItem((ContentListItemPresenter) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setItem(ContentListItemPresenter item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending listener bit, so flags of 2 become 3.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        ContentListItemPresenter presenter = this.item;
        if (presenter != null) {
            // The event carries the preview, the presenter's internal index as its position, the
            // type Click and null as its last argument.
            ContentPreview preview = presenter.getContentListItem().getContentPreview();
            ContentItemClickedEvent.EventType type = ContentItemClickedEvent.EventType.Click;
            int position = presenter.getInternalIndex();
            ContentItemClickedEvent event = new ContentItemClickedEvent(preview, position, type, null);
            presenter.getClickAction().invoke(event);
        }
    }

    @Override
    public final void onLongClick() {
        ContentListItemPresenter presenter = this.item;
        if (presenter != null) {
            presenter.onLongClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock means an update arriving during binding triggers
            // another pass rather than being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ContentListItemPresenter presenter = this.item;
        String imageUrl = null;
        // These defaults stay in place when no presenter is bound: radius 0, null texts and URL,
        // both visibilities computed from false, and no menu action.
        float cornerRadius = 0.0F;
        String titleText = null;
        String subtitleText = null;
        boolean isSameTrack = false;
        boolean isPlaying = false;
        boolean hasSubtitle = false;
        ContextMenuAction menuAction = null;
        int animationVisibility = 0;
        int subtitleVisibility = 0;
        if ((dirty & 3L) != 0L) {
            if (presenter != null) {
                imageUrl = presenter.getImageUrl();
                cornerRadius = presenter.getCornerRadius();
                titleText = presenter.getTitle();
                isSameTrack = presenter.isSameTrack();
                isPlaying = presenter.isPlaying();
                // The action is reused and retargeted to the current presenter on each pass before
                // it is given to the icon.
                if (this.contextMenuAction == null) {
                    this.contextMenuAction = new ContextMenuAction();
                }

                menuAction = this.contextMenuAction;
                menuAction.presenter = presenter;
                hasSubtitle = presenter.getHasSubtitle();
                subtitleText = presenter.getSubTitle();
            }

            animationVisibility = VisibilityUtils.toVisibility(isSameTrack);
            subtitleVisibility = VisibilityUtils.toVisibility(hasSubtitle);
        }

        if ((dirty & 3L) != 0L) {
            // The same radius is applied to both the root and the image.
            BindingAdapters.setCornerRadius(this.root, cornerRadius);
            BindingAdapters.setCornerRadius(this.image, cornerRadius);
            BindingAdapters.loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setVisibility(subtitleVisibility);
            BindingAdapters.setClickAction(this.icon, menuAction);
            this.container.setVisibility(animationVisibility);
            BindingAdapters.setAnimationShown(this.animation, isSameTrack);
            BindingAdapters.setAnimationPlaying(this.animation, isPlaying);
        }

        if ((dirty & 2L) != 0L) {
            // Listeners attach only on bit 1, so they are left untouched when only the item
            // changes.
            this.itemLayout.setOnClickListener(this.clickHandler);
            BindingAdapters.setOnLongClick(this.itemLayout, this.longClickHandler);
        }

    }

    /**
     * invoke forwards to onContextMenuClick of the presenter last set in executeBindings and
     * returns null.
     */
    public static final class ContextMenuAction implements pi.a_2 {
        public ContentListItemPresenter presenter;

        @Override
        public final Object invoke() {
            this.presenter.onContextMenuClick();
            return null;
        }
    }
}
