/*
 * Abstract binding for an item with an icon, a label, two relative layouts, a Lottie animation
 * view and two texts, bound to a ContentIxnoFenItemPresenter item and a badgeCount.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import music.contentsubscroller.ContentIxnoFenItemPresenter;

public abstract class LottieItemBinding2 extends ViewDataBinding {

    @Bindable
    public ContentIxnoFenItemPresenter item;

    /**
     * Unlike item, badgeCount has no abstract setter declared here, so this class gives no way to
     * mark it changed.
     */
    @Bindable
    public Integer badgeCount;

    public final ImageView icon;

    public final RelativeLayout layout;

    public final TextView label;

    public final RelativeLayout secondLayout;

    public final LottieAnimationView animationView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Views are stored in parameter order; the two RelativeLayouts and three TextViews share
     * types, so a swapped argument still compiles.
     */
    public LottieItemBinding2(Object _bindingComponent, View root_, ImageView icon, RelativeLayout layout, TextView label, RelativeLayout secondLayout, LottieAnimationView animationView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, root_, 0);

        this.icon = icon;
        this.layout = layout;
        this.label = label;
        this.secondLayout = secondLayout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static final int NO_ID = 0;

    public abstract void setItem(@Nullable ContentIxnoFenItemPresenter item);

}
