/*
 * Abstract base for player control bindings that holds the close button, the Lottie animation view
 * and a PlaybackViewModel slot. Subclasses implement setViewModel and register LiveData in the
 * three observable slots reserved here.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.playback.viewmodel.PlaybackViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LottieAnimationView animationView;

  @Bindable
  public PlaybackViewModel mViewModel;

  public PlayerControlsBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeButton, LottieAnimationView animationView) {
    // The 3 matches the local ids 0 to 2 that PlayerCastSleepBinding registers for its three
    // LiveData values.
    super(_bindingComponent, _root, 3);
    this.closeButton = closeButton;
    this.animationView = animationView;
  }

  public abstract void setViewModel(@Nullable PlaybackViewModel viewModel);
}
