/*
 * Concrete binding for a large single card: it fills the thumbnail, title and description from a
 * SinglePresenter and applies a separately set alpha to the CardView. Each setter sets its own
 * dirty bit and requests a rebind, and executeBindings splits its work so an item change refreshes
 * only the content views and an alpha change only the card alpha, while a full invalidation
 * refreshes both.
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

import util.VisibilityUtils;
import app.ui.longclick.BindingAdapters;
import app.ui.corner.SinglePresenter;

public final class LargeCardBinding extends CardItemBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id into slots 5 and 6; slots 0 to 4 come from binding
        // tags.
        sViewsWithIds.put(R.id.large_single_body, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public final TextView descriptionView;

    // flag 0 (0x1L): item, flag 1 (0x2L): alpha, flag 2 (0x4L): null
    public long dirtyFlags = -1;

    public LargeCardBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LargeCardBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 2 is the thumbnail, slot 1 the CardView and slot 3 the title.
        super(bindingComponent, root, (ImageView) bindings[2], (CardView) bindings[1], (TextView) bindings[3]);
        View divider = (View) bindings[6];
        ConstraintLayout body = (ConstraintLayout) bindings[5];
        this.thumbnailView.setTag(null);
        this.cardView.setTag(null);
        ConstraintLayout card = (ConstraintLayout) bindings[0];
        card.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the invalidation bit for this layout, covered by both the 0x5 and 0x6
            // masks in executeBindings.
            dirtyFlags = 0x4L;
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
        // Id 25 selects item and id 8 selects alpha; any other id is reported as not handled by
        // returning false.
        if (25 == variableId) {
            setItem((SinglePresenter) variable);
        }
        else if (8 == variableId) {
            setAlpha((Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable SinglePresenter Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setAlpha(@Nullable Float Alpha) {
        // A null alpha is accepted here; unboxing happens only in executeBindings.
        this.alpha = Alpha;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        boolean itemHasSubtitle = false;
        String itemSubtitle = null;
        SinglePresenter item = this.item;
        String itemImageUrl = null;
        Float alpha = this.alpha;
        int hasSubtitleFieldTemp = 0;

        // Mask 0x5 is item or invalidation. Example: after setAlpha alone the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the image and texts are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.subtitle
                itemSubtitle = item.subtitle;
                // read item.hasSubtitle
                itemHasSubtitle = item.hasSubtitle;
                // read item.imageUrl
                itemImageUrl = item.imageUrl;
            }

            // Visibility is computed even for a null item, from hasSubtitle left at false.
            hasSubtitleFieldTemp = VisibilityUtils.toVisibility(itemHasSubtitle);
        }
        float alphaJavaLangObjectNullSafeUnbox = 0f;
        // Mask 0x6 is alpha or invalidation; safeUnbox turns a null alpha into 0f, so clearing
        // alpha passes 0 to setCardAlpha rather than throwing.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(alpha)
            alphaJavaLangObjectNullSafeUnbox = ViewDataBinding.safeUnbox(alpha);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.thumbnailView, itemImageUrl);
            TextViewBindingAdapter.setText(this.descriptionView, itemSubtitle);
            this.descriptionView.setVisibility(hasSubtitleFieldTemp);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setCardAlpha(this.cardView, alphaJavaLangObjectNullSafeUnbox);
        }
    }
}
