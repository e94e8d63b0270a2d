/*
 * Declares the bound views and two bindable values, a Float progress and a PromoSinglePresenter
 * item, for the promo_single layout. A concrete subclass implements the setters, which store each
 * value and schedule a rebind. The static inflate method lets callers create the binding through
 * DataBindingUtil without naming that subclass.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import page.promo.PromoSinglePresenter;

public abstract class CardProgressBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView thumbnail;
    public final CardView card;
    @Bindable
    protected Float progress;
    @Bindable
    protected PromoSinglePresenter item;

    public Float getProgress() {
        return progress;
    }

    public PromoSinglePresenter getItem() {
        return item;
    }

    public CardProgressBinding(Object bindingComponent, View root, ImageView thumbnail, CardView card) {
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.card = card;
    }

    public abstract void setProgress(Float progress);

    public abstract void setItem(PromoSinglePresenter item);

    /**
     * The result type is inferred from the generic DataBindingUtil.inflate, and attachToRoot is
     * passed through unchanged.
     */
    public static CardProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.promo_single, root, attachToRoot);
    }
}
