/*
 * Abstract binding for a player pager screen that holds ten view references (cover image, controls
 * and root layouts, icon and shuffle buttons, seek and loading bars, pager and two text views)
 * plus a PlayerViewModel slot. Subclasses supply setViewModel, while this constructor only stores
 * the views handed to it, so callers must pass them in the order of the parameter list.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import music.atomic_ui.seek.AnimatingProgressBar;

import app.player.PlayerViewModel;

public abstract class PagerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconButton;

  @NonNull
  public final AnimatingProgressBar seekBar;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatImageView shuffleButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public PlayerViewModel mViewModel;

  public PagerScreenBinding(Object _bindingComponent, View _root,
      ImageView coverImage, RelativeLayout controlsLayout, ConstraintLayout rootLayout,
      AppCompatImageView iconButton, AnimatingProgressBar seekBar, ProgressBar loadingIndicator,
      AppCompatImageView shuffleButton, ViewPager2 pager, TextView titleText,
      TextView subtitleText) {
    // The 7 reserves that many observable-field slots in the base binding, against which
    // subclasses can register LiveData or observables by local id.
    super(_bindingComponent, _root, 7);
    this.coverImage = coverImage;
    this.controlsLayout = controlsLayout;
    this.rootLayout = rootLayout;
    this.iconButton = iconButton;
    this.seekBar = seekBar;
    this.loadingIndicator = loadingIndicator;
    this.shuffleButton = shuffleButton;
    this.pager = pager;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);
}
