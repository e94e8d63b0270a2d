/*
 * Binds one editable playlist track card. The thumbnail, title and subtitle follow the presenter
 * set through setItem or setVariable, and the play button forwards clicks to that presenter's
 * delete action. Setters and invalidateAll only record work as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views they cover. Bit 0x1 means the item changed and bit 0x2 means a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import com.e247.telmore.R;
import music.content_ui.edit_playlist.EditPlaylistTrackViewHolderPresenter;
import app.ui.longclick.BindingAdapters;

public final class CoverCardBindingImpl extends ItemCardBinding2 implements ClickListener.ClickCallback {

    /**
     * Gives the card, which has an id but no binding expression, its slot 5 in the array built by
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first bind still refreshes every view.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coverCard, 5);
    }

    public CoverCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: indices 0 to 4 hold the tagged views and index 5 holds the id-only card.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private CoverCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], bindingComponent);
        CardView coverCard = (CardView) bindings[5];
        // Clears the tags that mapBindings used to find these views.
        this.thumbnail.setTag(null);
        this.playButton.setTag(null);
        this.titleView.setTag(null);
        this.coverContainer.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // onClick ignores the source id 1, since the play button is the only view wired to this
        // listener.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        EditPlaylistTrackViewHolderPresenter item = this.item;
        // True when an item is present, so clicks before setItem do nothing.
        boolean itemNull = (item) != (null);
        if (itemNull) {
            item.deleteAction.invoke();
        }
    }

    @Override
    public final void setItem(EditPlaylistTrackViewHolderPresenter item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemDescription = null;
        String itemImageUrl = null;
        EditPlaylistTrackViewHolderPresenter item = this.item;

        // Mask 0x3 covers both the item bit and the full-refresh bit. With a null item the three
        // values stay null and are still pushed to the views below, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.imageUrl;
                // read item.description
                itemDescription = item.description;
                // read item.title
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.thumbnail, itemImageUrl);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, itemDescription);
        }
        // The listener is attached only on a full refresh, because onClick reads the current item
        // at click time rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.playButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notification can mark anything dirty here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 38 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (38 == variableId) {
            setItem((EditPlaylistTrackViewHolderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
