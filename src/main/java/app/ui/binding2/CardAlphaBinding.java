package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.corner.SinglePresenter;

/**
 * Base binding for a card with an image whose corner radius comes from alpha. Neither alpha nor item is
 * observed, so both change only through their setters.
 */
public abstract class CardAlphaBinding extends ViewDataBinding {

    public final ImageView thumbnail;

    public final CardView cardView;

    @Bindable
    public Float alpha;

    @Bindable
    public SinglePresenter item;

    public CardAlphaBinding(Object _bindingComponent, View root_, ImageView thumbnail, CardView cardView) {
        super(_bindingComponent, root_, 0);

        this.thumbnail = thumbnail;
        this.cardView = cardView;
    }

    public static final int NO_ID = 0;

    public abstract void setItem(@Nullable SinglePresenter item);

    public abstract void setAlpha(@Nullable Float alpha);

}
