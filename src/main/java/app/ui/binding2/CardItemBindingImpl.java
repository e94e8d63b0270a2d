/*
 * Concrete binding that fills the statistics card from its presenter. The constructor locates the
 * layout's six view slots with mapBindings, keeps the card, the three text views and the image,
 * and ends with invalidateAll so the first frame is bound. setItem and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the presenter's title, subtitle, text and background image URL into the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.statistics.ui.StatisticsItemPresenter;
import app.ui.longclick.BindingAdapters;

import com.e247.telmore.R;

public final class CardItemBindingImpl extends CardItemBinding {
    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound; executeBindings
     * acts when either is set (mask 3).
     */
    public long mDirtyFlags;
    public final ImageView image;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Slot 5 is the inner ConstraintLayout, located by its view id; it is fetched in the
        // constructor but not kept.
        idMap.put(R.id.innerConstraint, 5);
    }

    public CardItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Slots used here: 4 is the title, 0 the card, 3 the subtitle and 2 the caption; slot 1,
        // the image, is assigned below.
        super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idMap)[4], (CardView) ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idMap)[0], (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idMap)[3], (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idMap)[2]);
        this.mDirtyFlags = -1L;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idMap);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[5];
        this.title.setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.image = imageView;
        imageView.setTag(null);
        this.card.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding2.CardItemBinding
    public void setItem(StatisticsItemPresenter.TextStatisticItemPresenter textStatisticsItem) {
        this.item = textStatisticsItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 25 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatisticsItemPresenter.TextStatisticItemPresenter textStatisticsItem = this.item;
        // A null item yields null for all four values, so the texts and image are cleared rather
        // than left over from the previous item. Example: after construction the flags are 2, and
        // 2 & 3 is nonzero, so every view is written.
        if ((j & 3) == 0 || textStatisticsItem == null) {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        } else {
            str = textStatisticsItem.getBackgroundImageUrl();
            str2 = textStatisticsItem.getText();
            str3 = textStatisticsItem.getSubtitle();
            str4 = textStatisticsItem.getTitle();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, str4);
            BindingAdapters.loadImage(this.image, str);
            TextViewBindingAdapter.setText(this.subtitle, str3);
            TextViewBindingAdapter.setText(this.caption, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 25 belongs to this binding; other ids return false, and a value of another type
        // throws ClassCastException.
        if (25 != i) {
            return false;
        }
        setItem((StatisticsItemPresenter.TextStatisticItemPresenter) obj);
        return true;
    }
}
