/*
 * Abstract base that holds ten bound views, among them a ToggleButton and two Lottie animations,
 * together with a QueueViewModel; subclasses supply setModel, and getModel returns the stored
 * field.
 */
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

@SuppressWarnings("all")
public abstract class PlayerToggleBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout actionLayout;

  public final AppCompatImageView menuButton;

  public final LottieAnimationView primaryAnimation;

  public final LottieAnimationView secondaryAnimation;

  public final TextView primaryActionText;

  public final ToggleButton toggle;

  public final TextView saveAsPlaylistText;

  public final TextView primaryText;

  public final TextView secondaryText;

  // Protected, so that Kotlin callers set the model through setModel (which rebinds).
  @Bindable
  protected QueueViewModel model;

  public PlayerToggleBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, ConstraintLayout actionLayout, AppCompatImageView menuButton,
      LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation, TextView primaryActionText,
      ToggleButton toggle, TextView saveAsPlaylistText, TextView primaryText, TextView secondaryText) {
    // 5 is the number of observed-field slots that subclasses can register; the ten views are
    // stored as given, without null checks.
    super(_bindingComponent, _root, 5);
    this.icon = icon;
    this.actionLayout = actionLayout;
    this.menuButton = menuButton;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
    this.primaryActionText = primaryActionText;
    this.toggle = toggle;
    this.saveAsPlaylistText = saveAsPlaylistText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setModel(QueueViewModel model);

  /**
   * Returns the field directly; it is null until a model is stored.
   */
  public QueueViewModel getModel() {
    return model;
  }
}
