/*
 * Binds a TrackItemModel to a track card showing a cover, a position number, a title, a subtitle,
 * an unavailable overlay, a context menu icon and a now-playing animation. setViewModel stores the
 * model, marks bit 0 and requests a rebind. executeBindings then copies all model values into the
 * views in one pass, and attaches the click and long-click handlers only when bit 1 is set. Those
 * callbacks read the current model at click time, so a model swapped in later receives the clicks.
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

import app.ui.longclick.BindingAdapters;
import trackitems.TrackItemModel;
import util.VisibilityUtils;

public final class CardItemBinding2 extends AbstractCardItemBinding implements callback.ClickHandler.ClickCallback, callback.LongClickHandler.LongClickCallback {
    public final callback.ClickHandler clickHandler;
    public final callback.LongClickHandler longClickHandler;
    public ContextMenuAction contextMenuAction;
    /**
     * Maps the coverCard view id to slot 10 of the array filled by mapBindings, which the private
     * constructor reads back.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: view model changed, bit 1: listeners not bound yet
    public long dirtyFlags;
    public final ConstraintLayout clickArea;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View unavailableOverlay;

    public CardItemBinding2(View view, DataBindingComponent component) {
        // 11 is the size of the bindings array, and slots 0 to 10 are read in the private
        // constructor.
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, VIEWS_WITH_IDS));
    }

    private CardItemBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[8],
                (RelativeLayout) bindings[4], (LottieAnimationView) bindings[5]);
        RelativeLayout coverCard = (RelativeLayout) bindings[10];
        // invalidateAll at the end overwrites this with 2, and since 2 & 3 is nonzero, the first
        // executeBindings sets both the view data and the listeners.
        this.dirtyFlags = -1L;
        // The tag on each mapped view is cleared once the view is held in a field.
        this.coverImage.setTag(null);
        this.numberText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clickArea = (ConstraintLayout) bindings[1];
        this.clickArea.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[7];
        this.subtitleView.setTag(null);
        this.unavailableOverlay = (View) bindings[9];
        this.unavailableOverlay.setTag(null);
        this.iconView.setTag(null);
        this.animationContainer.setTag(null);
        this.animationView.setTag(null);
        this.setRootTag(view);
        // The handlers are built only after every view field is assigned, with ids 1 and 2 for
        // click and long click.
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
            // This assigns rather than ORs, so a pending bit 0 is dropped, but bit 1 alone still
            // rebinds all data through the mask 3 in executeBindings.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 38 is the binding id of the view model variable
        if (38 == variableId) {
            // Any value for id 38 that is not a TrackItemModel makes the cast throw
            // ClassCastException, and other ids return false to tell the caller the variable is
            // unknown.
            this.setViewModel((TrackItemModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(TrackItemModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORing keeps a pending bit 1. For example, flags of 2 become 3 when a model is set
            // before the first bind, so the listeners are still attached.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        TrackItemModel model = this.viewModel;
        if (model != null) {
            model.onClick();
        }
    }

    @Override
    public final void onLongClick() {
        TrackItemModel model = this.viewModel;
        if (model != null) {
            model.onLongClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TrackItemModel model = this.viewModel;
        ContextMenuAction menuAction = null;
        String coverUrl = null;
        boolean isCurrentTrack = false;
        String subtitleText;
        String titleText;
        int animationVisibility;
        boolean notAvailable;
        String number;
        boolean isPlaying;
        if ((dirty & 3L) != 0L) {
            boolean available;
            int position;
            if (model != null) {
                isPlaying = model.isPlaying;
                isCurrentTrack = model.isCurrentTrack;
                // One ContextMenuAction is created lazily and reused, and each pass points it at
                // the current model before it is handed to the icon.
                if (this.contextMenuAction == null) {
                    this.contextMenuAction = new ContextMenuAction();
                }

                menuAction = this.contextMenuAction;
                menuAction.viewModel = model;
                subtitleText = (String) model.subtitle.getValue();
                titleText = (String) model.title.getValue();
                available = model.isAvailable();
                coverUrl = (String) model.coverUrl.getValue();
                // The index is zero-based, so an index of 0 becomes position 1 and the text "1".
                // With no model, position 0 also shows "1".
                position = ((Number) model.getIndexValue().getValue()).intValue();
            } else {
                subtitleText = null;
                titleText = null;
                coverUrl = null;
                position = 0;
                isPlaying = false;
                available = false;
            }

            // Container visibility follows isCurrentTrack, which stays false when no model is
            // bound.
            animationVisibility = VisibilityUtils.toVisibility(isCurrentTrack);
            notAvailable = !available;
            position++;
            number = String.valueOf(position);
        } else {
            number = null;
            subtitleText = null;
            titleText = null;
            isCurrentTrack = false;
            notAvailable = false;
            isPlaying = false;
            animationVisibility = 0;
            menuAction = null;
        }

        if ((dirty & 3L) != 0L) {
            // With no model, the texts and the image URL are null, notAvailable is true and the
            // menu action is null.
            BindingAdapters.loadImage(this.coverImage, coverUrl);
            TextViewBindingAdapter.setText(this.numberText, number);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            BindingAdapters.setShown(this.unavailableOverlay, notAvailable);
            BindingAdapters.setClickAction(this.iconView, menuAction);
            this.animationContainer.setVisibility(animationVisibility);
            BindingAdapters.setAnimationShown(this.animationView, isCurrentTrack);
            BindingAdapters.setAnimationPlaying(this.animationView, isPlaying);
        }

        if ((dirty & 2L) != 0L) {
            // Listeners are set only when bit 1 is set, so a plain model change leaves the
            // existing handlers in place.
            this.clickArea.setOnClickListener(this.clickHandler);
            BindingAdapters.setOnLongClick(this.clickArea, this.longClickHandler);
        }

    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.e247.telmore.R.id.coverCard, 10);
    }

    /**
     * Menu icon action whose invoke calls onContextMenu on the model it was last pointed at in
     * executeBindings, then returns null.
     */
    public static final class ContextMenuAction implements pi.a_2 {
        public TrackItemModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onContextMenu();
            return null;
        }
    }
}
