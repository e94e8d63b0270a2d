/*
 * Declares the views and bindable media route for one call-output list row, and leaves the view
 * updates to a subclass that implements setItem. The constructor tells the base binding it
 * observes zero fields, so only setting the item, not any observable inside it, can trigger a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation2.MediaRoute;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CallItemBinding extends ViewDataBinding {

    @Bindable
    public MediaRoute mItem;
    public final LottieAnimationView lottieView;
    public final ImageView iconView;
    public final ImageView secondaryIconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public static final int DEFAULT_FLAGS = 0;

    public CallItemBinding(Object _bindingComponent,
                              View _root, LottieAnimationView lottieView,
                              ImageView iconView, ImageView phoneIcon, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.lottieView = lottieView;
        this.iconView = iconView;
        this.secondaryIconView = phoneIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations store the route, mark it dirty and schedule a rebind; the views change
     * later, in executeBindings.
     */
    public abstract void setItem(MediaRoute item);
}
