package app.queue.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.queue.QueueViewModel;

/**
 * Abstract base that binds a QueueViewModel to a player with a toggle and three text lines. The
 * concrete subclass provides setModel.
 */
@SuppressWarnings("all")
public abstract class PlayerToggleBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final AppCompatImageView menuButton;

  public final LottieAnimationView playAnimation;

  public final LottieAnimationView likeAnimation;

  public final TextView titleText;

  public final ToggleButton toggle;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  @Bindable
  public QueueViewModel mModel;

  public PlayerToggleBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, ConstraintLayout container, AppCompatImageView menuButton,
      LottieAnimationView playAnimation, LottieAnimationView likeAnimation, TextView titleText,
      ToggleButton toggle, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    // Reserves 5 observable-field slots, ids 0 to 4, for a subclass to register its LiveData
    // fields.
    super(_bindingComponent, _root, 5);
    this.icon = icon;
    this.container = container;
    this.menuButton = menuButton;
    this.playAnimation = playAnimation;
    this.likeAnimation = likeAnimation;
    this.titleText = titleText;
    this.toggle = toggle;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setModel(QueueViewModel model);

  public QueueViewModel getModel() {
    return mModel;
  }
}
