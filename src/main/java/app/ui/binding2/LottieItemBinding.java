/*
 * Holds the views of a content list row: a thumbnail, a title text, an icon, a RelativeLayout
 * container and a Lottie animation. It also holds the ContentListItemPresenter they show. The
 * superclass gets a count of 0 observable fields, so new data arrives only through setItem, which
 * a subclass implements.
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

import app.contentlist.ContentListItemPresenter;

public abstract class LottieItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView thumbnail;
    public final TextView title;
    public final AppCompatImageView icon;
    public final RelativeLayout container;
    public final LottieAnimationView animation;
    @Bindable
    public ContentListItemPresenter item;

    public LottieItemBinding(Object bindingComponent, View root, ImageView thumbnail, TextView title, AppCompatImageView icon, RelativeLayout container, LottieAnimationView animation) {
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.animation = animation;
    }

    public abstract void setItem(ContentListItemPresenter item);
}
