/*
 * Holds the title text, icon and Lottie animation of a track row, and the TrackItemModel they
 * display. A subclass implements setItem to store the model and schedule a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import trackitems.TrackItemModel;

public abstract class TitleLottieBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView title;
    public final AppCompatImageView icon;
    public final LottieAnimationView animation;
    @Bindable
    public TrackItemModel item;

    public TitleLottieBinding(Object bindingComponent, View root, TextView title, AppCompatImageView icon, LottieAnimationView animation) {
        // 0 observable fields are registered, so changes inside the model are not watched by this
        // binding.
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.animation = animation;
    }

    public abstract void setItem(TrackItemModel item);
}
