/*
 * Abstract data binding for the text statistics card. It exposes the card, its title, subtitle and
 * caption text views, and one bindable TextStatisticItemPresenter. inflate creates it from
 * R.layout.text_statistics through DataBindingUtil, and the concrete subclass implements setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.statistics.ui.StatisticsItemPresenter;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView card;
    @Bindable
    public StatisticsItemPresenter.TextStatisticItemPresenter item;
    public static final int NO_ID = 0;
    public final TextView caption;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Mind the argument order: the first text view is the title, then come the card, the subtitle
     * and the caption.
     */
    public CardItemBinding(Object obj, View view, TextView textView, CardView cardView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.title = textView;
        this.card = cardView;
        this.subtitle = textView2;
        this.caption = textView3;
    }

    public abstract void setItem(StatisticsItemPresenter.TextStatisticItemPresenter textStatisticsItem);

    public static CardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.text_statistics, root, attachToRoot);
    }
}
