/*
 * Binds a ContextOptionHeaderItem onto a card layout: a title, a subtitle, an icon, the card's
 * corner radius and two extra text lines. The constructor looks up the views by binding slot, then
 * invalidateAll sets the full-refresh bit 0x2 and requests a rebind, while setItem sets bit 0x1.
 * executeBindings takes and clears mDirtyFlags under the lock. When either bit is set it reads
 * every item field and pushes the values to the views. The text styling runs only on the
 * full-refresh bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.longclick.BindingAdapters;
import contextmenu.model.ContextOptionHeaderItem;

import com.e247.telmore.R;

public final class CardItemBinding3 extends ItemCardBinding  {

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; the
     * divider goes to slot 7 of 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView primaryText;

    public final TextView secondaryText;


    /**
     * Bit 0x1 means a new item and 0x2 means a full refresh. The field starts at -1 with every bit
     * set, until invalidateAll in the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }

    public CardItemBinding3(final View root, final DataBindingComponent _bindingComponent) {
        // mapBindings walks the view tree and fills 8 slots: 0 the root ConstraintLayout, 1 the
        // card, 2 the icon, 3 the subtitle, 4 the title, 5 and 6 the extra texts, and 7 the
        // divider.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CardItemBinding3(Object _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            , (TextView) _bindings[4]
            , (TextView) _bindings[3]
            , (ImageView) _bindings[2]
            , (CardView) _bindings[1]
            );
        View divider = (View) _bindings[7];
        // Clears the layout tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.icon.setTag(null);
        this.cardView.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        this.primaryText = (TextView) _bindings[5];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) _bindings[6];
        this.secondaryText.setTag(null);
        setRootTag(_root);
        // Marks everything dirty, so the first pass styles the titles and binds the views even
        // before setItem is called.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the item variable. Any other id returns false, telling the caller that
        // this layout has no such variable.
        if (15 == variableId) {
            setItem((ContextOptionHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void setItem(final ContextOptionHeaderItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are told before the rebind is scheduled; the views update
        // later, in executeBindings, not inside this call.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setItem that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        float _itemCornerRadius = 0f;
        String durationString = null;
        boolean durationStringNotNull = false;
        ContextOptionHeaderItem item = this.item;
        String _itemImage = null;
        String _itemSubtitle = null;
        String _itemTitle = null;
        String _itemCenteredTitle = null;

        // Mask 0x3 covers both bits, so a new item or a full refresh rereads every field. With a
        // null item the strings stay null, the radius stays 0 and the duration flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.durationString
                    durationString = item.durationString;
                    // read item.image
                    _itemImage = item.image;
                    // read item.subtitle
                    _itemSubtitle = item.subtitle;
                    // read item.cornerRadius
                    _itemCornerRadius = item.cornerRadius;
                    // read item.title
                    _itemTitle = item.title;
                    // read item.centeredTitle
                    _itemCenteredTitle = item.centeredTitle;
                }

                // read !(itemDurationString == null)
                durationStringNotNull = !(durationString == null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, _itemTitle);
            // subtitleText shows the item's centeredTitle, and primaryText shows its subtitle.
            TextViewBindingAdapter.setText(this.subtitleText, _itemCenteredTitle);
            BindingAdapters.loadImage(this.icon, _itemImage);
            BindingAdapters.setCornerRadius(this.cardView, _itemCornerRadius);
            TextViewBindingAdapter.setText(this.primaryText, _itemSubtitle);
            // The second line is hidden when there is no duration. For example, a null
            // durationString gives setVisible(false) followed by setText(null).
            BindingAdapters.setVisible(this.secondaryText, durationStringNotNull);
            TextViewBindingAdapter.setText(this.secondaryText, durationString);
        }
        // Styling uses no item data, so it runs only on the full-refresh bit 0x2 and not on each
        // setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.styleText(this.titleText);
            BindingAdapters.styleText(this.subtitleText);
        }
    }
}
