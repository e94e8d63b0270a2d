/*
 * Abstract base that holds the seven bound views of the player controls and a
 * ZenvoTorQueueViewModel; PlayerBinding fills the views through its constructor and implements
 * setModel.
 */
package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.zenvotor.queue.ZenvoTorQueueViewModel;

@SuppressWarnings("all")
public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final AppCompatImageView cover;

  public final ConstraintLayout container;

  public final AppCompatImageView menuButton;

  public final LottieAnimationView playAnimation;

  public final LottieAnimationView likeAnimation;

  public final TextView titleText;

  public final TextView subtitleText;

  @Bindable
  public ZenvoTorQueueViewModel mModel;

  public PlayerControlsBinding(Object _bindingComponent, View _root,
      AppCompatImageView cover, ConstraintLayout container, AppCompatImageView menuButton,
      LottieAnimationView playAnimation, LottieAnimationView likeAnimation, TextView titleText,
      TextView subtitleText) {
    // 5 reserves one observed-field slot for each of the model's LiveData values that
    // PlayerBinding registers.
    super(_bindingComponent, _root, 5);
    this.cover = cover;
    this.container = container;
    this.menuButton = menuButton;
    this.playAnimation = playAnimation;
    this.likeAnimation = likeAnimation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setModel(ZenvoTorQueueViewModel model);

  /**
   * Returns mModel as stored, which is null until a model is set.
   */
  public ZenvoTorQueueViewModel getModel() {
    return mModel;
  }
}
