/*
 * Declares the binding contract for a grid card with a cover image, a card container and two text
 * views. It has two bindable inputs: a ContentGridItemPresenter and a Float progress. Subclasses
 * implement setItem and setProgress. inflate builds an instance for the content grid item layout
 * through DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.content.ui.ContentGridItemPresenter;

public abstract class SliderCardBinding extends ViewDataBinding {
    /**
     * The four views are located by the subclass and only stored here.
     */
    public SliderCardBinding(Object dataBindingComponent, View view, ImageView imageView, CardView cardView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.coverImage = imageView;
        this.cardView = cardView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static final int NO_BINDING_ID = 0;

    public final CardView cardView;

    public final ImageView coverImage;

    @Bindable
    public ContentGridItemPresenter item;

    /**
     * A boxed Float, so null is a possible value, distinct from zero.
     */
    @Bindable
    public Float progress;

    public abstract void setItem(ContentGridItemPresenter contentGridItemPresenter);

    public abstract void setProgress(Float f);

    public final TextView subtitleView;

    public final TextView titleView;

    public static SliderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.content_grid_item, root, attachToRoot);
    }
}
