/*
 * Binds a play card from a PageHeaderItemPresenter and a PlayIconViewModel. The presenter supplies
 * the cover image, the card corner radius and two texts; the play model supplies a label and the
 * play/pause action run when the card's inner layout is clicked. dirtyFlags uses bit 0 (value 1)
 * for playInfo, bit 1 (value 2) for item and bit 2 (value 4) for a full invalidation, so each
 * setter refreshes only the views fed by its own variable. The presenter views use mask 0x6, the
 * label mask 0x5, and the click listener and ellipsizing mask 0x4.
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
import callback.OnClickListener;
import com.e247.telmore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.pageheader.PageHeaderItemPresenter;
import app.page.button.PlayIconViewModel;

public final class PlayCardBindingImpl extends PlayItemBinding implements OnClickListener.Listener  {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    // dirty flag
    public long dirtyFlags = -1L;
    public final ConstraintLayout otherProp;
    public final TextView mboundView3;
    // callback impls
    public final OnClickListener mCallback;

    static {
        // The play icon and divider are found by id into slots 7 and 8 and are kept only in
        // locals.
        viewIndices.put(R.id.play_icon, 7);
        viewIndices.put(R.id.divider, 8);
    }

    /**
     * This constructor maps both views and their IDs
     */
    public PlayCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private PlayCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Base slots: 2 is the cover image, 1 the view exposed as divider, 4 titleView and 3
        // subtitleView. Slot 0 is the root, 5 the clickable layout and 6 the label text.
        super(bindingComponent, root, ((ImageView) bindings[2]), ((View) bindings[1]),
                ((TextView) bindings[4]), ((TextView) bindings[3]));
        View dividerView = ((View) bindings[8]);
        AppCompatImageView playIcon = ((AppCompatImageView) bindings[7]);
        this.coverImage.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.otherProp = ((ConstraintLayout) bindings[5]);
        this.otherProp.setTag(null);
        this.mboundView3 = ((TextView) bindings[6]);
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        mCallback = new OnClickListener(this, 1);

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
            // Bit 2 serves as the full-rebind bit here, because bits 0 and 1 belong to the two
            // variables.
            this.dirtyFlags = 4;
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
        // Id 29 sets playInfo and id 25 sets the item; other ids return false.
        if (29 == variableId) {
            setPlayInfo((PlayIconViewModel) variable);
        } else if (25 == variableId) {
            setItem((PageHeaderItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPlayInfo(PlayIconViewModel playInfo) {
        this.playInfo = playInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setItem(PageHeaderItemPresenter item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PlayIconViewModel playInfoVal = this.playInfo;
        final PageHeaderItemPresenter itemVal = this.item;
        String playInfoLabel = null;
        String imageUrlTitle = null;
        float imageUrlCornerRadius = 0;
        String imageUrlUrl = null;
        String itemSubTitle = null;
        // Example: setItem alone gives mask 2. 2 & 0x6 reads the presenter, 2 & 0x5 is zero so the
        // label keeps its text, and 2 & 0x4 is zero so the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves the texts and URL null and the radius 0, and they are applied
                // as such below.
                if (itemVal != null) {
                    imageUrlTitle = itemVal.title;
                    imageUrlUrl = itemVal.getImageURL();
                    itemSubTitle = itemVal.subTitle;
                    imageUrlCornerRadius = itemVal.getCornerRadius();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (playInfoVal != null) {
                playInfoLabel = playInfoVal.label;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.coverImage, imageUrlUrl);
            ((CardView) this.divider).setRadius(imageUrlCornerRadius);
            // The title view receives the presenter's subTitle and the subtitle view receives its
            // title.
            TextViewBindingAdapter.setText(this.titleView, itemSubTitle);
            TextViewBindingAdapter.setText(this.subtitleView, imageUrlTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.otherProp.setOnClickListener(mCallback);
            // Ellipsizing depends on no variable, so it is applied only on full rebinds.
            BindingAdapters.setEllipsized(this.subtitleView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, playInfoLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): playInfo
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

        // The play model is read at click time. A click with no playInfo, or with a playInfo that
        // has no action, does nothing.
        final PlayIconViewModel playInfoVal = this.playInfo;
        final boolean playInfoJavaLangObjectNull = (playInfoVal) != (null);
        if (playInfoJavaLangObjectNull) {

            final Function0<Unit> playOrPausePlayList = playInfoVal.playOrPausePlayList;
            if (playOrPausePlayList != null) {
                playOrPausePlayList.invoke();
            }
        }
    }
}
