/*
 * Declares the Lottie cover, icon and container views of a track cover item plus its bindable
 * TrackItemModel. setState is left to a subclass, which performs the view updates.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import trackitems.TrackItemModel;

public abstract class LottieCoverBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS=0;

  public final LottieAnimationView cover;

  public final AppCompatImageView icon;

  public final RelativeLayout container;

  @Bindable
  public TrackItemModel state;

  public LottieCoverBinding(View mRoot, RelativeLayout container, AppCompatImageView icon,
      LottieAnimationView cover, Object mBindingComponent) {
    // Zero means the base binding tracks no observable fields.
    super(mBindingComponent, mRoot, DEFAULT_FLAGS);
    this.cover = cover;
    this.icon = icon;
    this.container = container;
  }

  public abstract void setState(TrackItemModel state);
}
