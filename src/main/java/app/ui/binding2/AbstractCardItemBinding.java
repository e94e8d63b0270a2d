/*
 * Base binding for a track card that holds the cover image, number text, icon, animation container
 * and Lottie animation views supplied by a subclass, along with the bindable TrackItemModel.
 * Subclasses implement setViewModel to receive the model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import trackitems.TrackItemModel;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView coverImage;
    public final LottieAnimationView animationView;
    public final AppCompatImageView iconView;
    public final RelativeLayout animationContainer;
    public final TextView numberText;
    @Bindable
    public TrackItemModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view is stored as given, already cast by the caller. The 0 passed to super declares no
     * locally observed fields, so changes inside the model do not trigger a rebind on their own.
     */
    public AbstractCardItemBinding(
            Object bindingComponent,
            View root,
            ImageView coverImage,
            TextView numberText,
            AppCompatImageView iconView,
            RelativeLayout animationContainer,
            LottieAnimationView animationView
    ) {
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.numberText = numberText;
        this.iconView = iconView;
        this.animationContainer = animationContainer;
        this.animationView = animationView;
    }

    public abstract void setViewModel(TrackItemModel viewModel);
}
