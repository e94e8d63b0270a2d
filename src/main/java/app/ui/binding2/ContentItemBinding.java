/*
 * Abstract binding for a content statistics row: it holds seven views and one bindable
 * ContentStatisticsItemPresenter, and InnerCardBinding supplies the code that copies the
 * presenter's values into the views. Instances come from inflate, which inflates the
 * content_statistics_item layout through DataBindingUtil.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.statistics.ui.StatisticsItemPresenter;

public abstract class ContentItemBinding extends ViewDataBinding {

    @Bindable
    public StatisticsItemPresenter.ContentStatisticsItemPresenter item;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView thumbnail;

    public final CardView cardView;

    public final CardView secondaryCardView;

    public final TextView durationView;

    public final TextView badgeView;

    /**
     * Views are stored in parameter order; two CardViews and four TextViews share types, so a
     * swapped argument still compiles.
     */
    public ContentItemBinding(Object _bindingComponent, View root_, TextView titleView, TextView subtitleView, ImageView thumbnail, CardView cardView, CardView secondaryCardView, TextView durationView, TextView badgeView) {
        super(_bindingComponent, root_, 0);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.secondaryCardView = secondaryCardView;
        this.durationView = durationView;
        this.badgeView = badgeView;
    }

    public static final int NO_ID = 0;

    public abstract void setItem(@Nullable StatisticsItemPresenter.ContentStatisticsItemPresenter item);

    /**
     * DataBindingUtil picks the concrete binding for the layout; attachToRoot true adds the
     * inflated view to root at once, while false only uses root for layout parameters.
     */
    public static ContentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.content_statistics_item, root, attachToRoot);
    }
}
