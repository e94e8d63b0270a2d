/*
 * Binds a QueueTrackItem to a track row. It shows the item's icon image, title and artist and
 * routes the row's taps back to the item. trackState is set only through setVariable with id 27.
 * Bit 0x1 marks a new item and 0x2 a full invalidation. No LiveData is registered, so
 * onFieldChange always returns false. The values are read once per pass, so a later change inside
 * titleText, artistText or iconImage shows only after trackState is set again or the binding is
 * invalidated. Clicks on coverCard and mboundView3 both call onRemoveClicked, and a long-click on
 * coverImage sends a Context ClickEvent.
 */
package app.queue.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.e247.telmore.R;

import app.playqueue.QueueTrackItem;
import app.ui.longclick.BindingAdapters;
import app.wrappers.ClickEvent;
import callback.ClickHandler;
import callback.ClickListener;
import music.queue_api.playqueue.domain.model.QueueTrack;

public final class TrackRowBindingImpl extends TrackRowBinding implements ClickHandler.ClickHandlerListener, ClickListener.ClickCallback {

    /**
     * Puts trackContainer into slot 7 of the 8-slot array. Nothing below reads slot 7.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView3;
    public final ClickHandler mCallback2;
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;

    static {
        viewIndexes.put(R.id.trackContainer, 7);
    }

    public TrackRowBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }
    private TrackRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is titleText, 4 artistText, 6 coverImage, 2 actionIcon and 1 coverCard. Slot 3 is
        // kept as mboundView3.
        super(root
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[1]
            , bindingComponent
            );
        this.coverImage.setTag(null);
        this.actionIcon.setTag(null);
        this.coverCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView3 is a LinearLayout kept only so a click listener can be attached.
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        setRootTag(root);
        // Id 3 is unused, because handleClick takes no id. Ids 1 and 2 go to coverCard and
        // mboundView3.
        mCallback2 = new ClickHandler(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        // The first pass installs the listeners and, with trackState still null, clears the image
        // and both texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // There is no separate setter. The field is assigned here, then bit 0x1 is raised.
            this.trackState = (QueueTrackItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueueTrackItem trackState = this.trackState;
        // 0x3 includes both a new trackState and a full invalidation.
        long trackStateChanged = dirtyFlags & 0x3L;
        String trackStateTitleTextGet;
        String trackStateArtistTextGet;
        String trackStateIconImageGet;

        // A null trackState leaves all three values null, which clears the texts and the icon
        // image.
        if (trackStateChanged != 0 && trackState != null) {
                    // getValue is read once per pass. Nothing observes these holders.
                    trackStateTitleTextGet = (String) trackState.titleText.getValue();
                    trackStateArtistTextGet = (String) trackState.artistText.getValue();
                    trackStateIconImageGet = (String) trackState.iconImage.getValue();
        } else {
            trackStateTitleTextGet = null;
            trackStateIconImageGet = null;
            trackStateArtistTextGet = null;
        }

        // Listeners are set only on a full invalidation. Each callback reads trackState when it is
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnLongClick(this.coverImage, mCallback2);
            this.coverCard.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if (trackStateChanged != 0) {
            // iconImage is loaded into actionIcon, not into coverImage.
            BindingAdapters.loadImage(this.actionIcon, trackStateIconImageGet);
            TextViewBindingAdapter.setText(this.titleText, trackStateTitleTextGet);
            TextViewBindingAdapter.setText(this.artistText, trackStateArtistTextGet);
        }
    }

    // Card and row clicks are handled the same way
    @Override
    public final void onClick(int sourceId) {
        // Ids 1 (coverCard) and 2 (mboundView3) both call onRemoveClicked. Any other id does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                QueueTrackItem trackState = this.trackState;
                if (trackState != null) {
                    trackState.onRemoveClicked();
                }
            }
        } else {
            QueueTrackItem trackState = this.trackState;
            if (trackState != null) {
                trackState.onRemoveClicked();
            }
        }
    }

    @Override
    public final void handleClick() {
        QueueTrackItem trackState = this.trackState;
        if (trackState != null) {
            ClickEvent.EventOrigin type = ClickEvent.EventOrigin.Context;
            QueueTrack track = trackState.track;
            ClickEvent event = new ClickEvent(track, type);
            trackState.clickEvents.accept(event);
        }
    }
}
