/*
 * Abstract binding for a card with a thumbnail, a CardView and a title, holding a bindable alpha
 * and item; LargeCardBinding implements both setters and writes their values into these views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.corner.SinglePresenter;

public abstract class CardItemBinding3 extends ViewDataBinding {

    @Bindable
    public Float alpha;

    @Bindable
    public SinglePresenter item;

    public final ImageView thumbnailView;

    public final CardView cardView;

    public final TextView titleView;

    public CardItemBinding3(Object _bindingComponent, View root_, ImageView thumbnailView, CardView cardView, TextView titleView) {
        // The zero passed to the superclass means no observable fields are tracked, so changes
        // made inside item or alpha never trigger a rebind by themselves.
        super(_bindingComponent, root_, 0);

        this.thumbnailView = thumbnailView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    public static final int NO_ID = 0;

    public abstract void setItem(@Nullable SinglePresenter item);

    public abstract void setAlpha(@Nullable Float alpha);

}
