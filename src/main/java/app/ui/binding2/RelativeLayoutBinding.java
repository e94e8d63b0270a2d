/*
 * Holds a row's root RelativeLayout, an icon, an inner container and a Lottie animation for one
 * ContentListItemPresenter, which a subclass sets through setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.contentlist.ContentListItemPresenter;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RelativeLayout root;
    public final AppCompatImageView icon;
    public final RelativeLayout container;
    public final LottieAnimationView animation;
    @Bindable
    public ContentListItemPresenter item;

    /**
     * This constructor takes the inflated view first and the binding component last. The
     * superclass receives them in its own order, with 0 observable fields.
     */
    public RelativeLayoutBinding(View view, RelativeLayout root, RelativeLayout container, AppCompatImageView icon, LottieAnimationView animation, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.animation = animation;
    }

    public abstract void setItem(ContentListItemPresenter item);
}
