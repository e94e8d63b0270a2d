/*
 * Binds a TrackItemModel to a numbered track row with a header, a title, a subtitle, unavailable
 * and disabled overlays, a context menu icon and a playing animation. The inherited title view
 * shows the one-based position, and its visibility takes the opposite input from the animation's.
 * setItem marks bit 0 and requests a rebind. executeBindings then derives every value from the
 * model in one pass, and attaches the click and long-click handlers, which call back into onClick
 * and onLongClick, only when bit 1 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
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

public final class CoverCardItemBinding extends TitleLottieBinding implements callback.ClickHandler.ClickCallback, callback.LongClickHandler.LongClickCallback {
    public final callback.ClickHandler clickHandler;
    public final callback.LongClickHandler longClickHandler;
    public ContextMenuAction contextMenuAction;
    /**
     * Filled in the static block below, where coverCard maps to slot 10, which the constructor
     * reads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // bit 0: item changed, bit 1: listeners not bound yet
    public long dirtyFlags;
    public final View headerView;
    public final ConstraintLayout clickArea;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View unavailableOverlay;
    public final View disabledOverlay;

    public CoverCardItemBinding(View view, DataBindingComponent component) {
        // There are 11 slots in all, and slots 3, 7 and 4 are passed to the superclass.
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, VIEWS_WITH_IDS));
    }

    private CoverCardItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (AppCompatImageView) bindings[7],
                (LottieAnimationView) bindings[4]);
        RelativeLayout coverCard = (RelativeLayout) bindings[10];
        // invalidateAll below replaces this with 2, so the first pass binds both the data and the
        // listeners.
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerView = (View) bindings[1];
        this.headerView.setTag(null);
        this.clickArea = (ConstraintLayout) bindings[2];
        this.clickArea.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.unavailableOverlay = (View) bindings[8];
        this.unavailableOverlay.setTag(null);
        this.disabledOverlay = (View) bindings[9];
        this.disabledOverlay.setTag(null);
        this.icon.setTag(null);
        this.animation.setTag(null);
        // The root tag is set and the handlers are created with ids 1 and 2 only after all view
        // fields are assigned.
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
            // Bit 1 alone still rebinds all data, because of the mask 3 in executeBindings.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so only setItem triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 38 is the binding id of the item variable
        if (38 == variableId) {
            // Only id 38 is accepted, and a value that is not a TrackItemModel makes the cast
            // throw.
            this.setItem((TrackItemModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setItem(TrackItemModel item) {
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
        // Clicks and long clicks are dropped while no model is bound.
        TrackItemModel model = this.item;
        if (model != null) {
            model.onClick();
        }
    }

    @Override
    public final void onLongClick() {
        TrackItemModel model = this.item;
        if (model != null) {
            model.onLongClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and clearing under the lock lets an update that arrives mid-pass schedule a
            // further pass.
            this.dirtyFlags = 0;
        }

        TrackItemModel model = this.item;
        ContextMenuAction menuAction = null;
        String number = null;
        boolean isCurrentTrack = false;
        String subtitleText;
        String titleText;
        boolean isHeader;
        boolean notEnabled;
        boolean notAvailable;
        int animationVisibility;
        int numberVisibility = 0;
        boolean isPlaying;
        if ((dirty & 3L) != 0L) {
            boolean enabled;
            boolean available;
            int position;
            if (model != null) {
                isPlaying = model.isPlaying;
                isCurrentTrack = model.isCurrentTrack;
                // headerView is driven by getShowNumber, not by a separate header flag.
                isHeader = model.getShowNumber();
                if (this.contextMenuAction == null) {
                    this.contextMenuAction = new ContextMenuAction();
                }

                menuAction = this.contextMenuAction;
                menuAction.model = model;
                subtitleText = (String) model.subtitle.getValue();
                titleText = (String) model.title.getValue();
                // notEnabled becomes true when getHighlighted yields false, and also when no model
                // is bound.
                enabled = model.getHighlighted().getValue();
                available = model.isAvailable();
                // The index is zero-based, so an index of 2 becomes position 3 and the text "3".
                // With no model, the text is "1".
                position = ((Number) model.getIndexValue().getValue()).intValue();
            } else {
                subtitleText = null;
                titleText = null;
                position = 0;
                isPlaying = false;
                isHeader = false;
                enabled = false;
                available = false;
            }

            animationVisibility = VisibilityUtils.toVisibility(isCurrentTrack);
            notEnabled = !enabled;
            notAvailable = !available;
            position++;
            number = String.valueOf(position);
            // Number visibility is computed from !isCurrentTrack while animation visibility uses
            // isCurrentTrack, so the two always take opposite inputs.
            numberVisibility = VisibilityUtils.toVisibility(!isCurrentTrack);
        } else {
            subtitleText = null;
            titleText = null;
            animationVisibility = 0;
            isHeader = false;
            notEnabled = false;
            notAvailable = false;
            isPlaying = false;
        }

        if ((dirty & 3L) != 0L) {
            // With no model, the number text is "1", both overlay flags are true, isHeader is
            // false and the menu action is null.
            TextViewBindingAdapter.setText(this.title, number);
            this.title.setVisibility(numberVisibility);
            BindingAdapters.setShown(this.headerView, isHeader);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            BindingAdapters.setShown(this.unavailableOverlay, notAvailable);
            BindingAdapters.setShown(this.disabledOverlay, notEnabled);
            BindingAdapters.setClickAction(this.icon, menuAction);
            this.animation.setVisibility(animationVisibility);
            BindingAdapters.setAnimationPlaying(this.animation, isPlaying);
        }

        if ((dirty & 2L) != 0L) {
            // Listeners are attached only on bit 1, so item changes keep the existing handlers.
            this.clickArea.setOnClickListener(this.clickHandler);
            BindingAdapters.setOnLongClick(this.clickArea, this.longClickHandler);
        }

    }

    static {
        VIEWS_WITH_IDS.put(com.e247.telmore.R.id.coverCard, 10);
    }

    /**
     * Reused menu action whose invoke calls onContextMenu on the model assigned in the last
     * executeBindings, then returns null.
     */
    public static final class ContextMenuAction implements pi.a_2 {
        public TrackItemModel model;

        @Override
        public final Object invoke() {
            this.model.onContextMenu();
            return null;
        }
    }
}
