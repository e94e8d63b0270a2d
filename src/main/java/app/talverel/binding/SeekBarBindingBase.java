/*
 * Holds the five seek-panel views, set once in the constructor, and the bindable view model that
 * SeekBarBinding writes and reads.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.player.seekbar.SeekBarViewModel;
import music.atomic_ui.seek.AnimatingSeekBar;

public abstract class SeekBarBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar playProgressBar;

  @NonNull
  public final ProgressBar bufferProgressBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final AnimatingSeekBar seekBar;

  /**
   * Written directly by setViewModel outside the dirty-flag lock. executeBindings copies it into a
   * local once per pass.
   */
  @Bindable
  public SeekBarViewModel mViewModel;

  public SeekBarBindingBase(Object _bindingComponent, View _root,
      ProgressBar playProgressBar, ProgressBar bufferProgressBar, TextView elapsedText,
      TextView remainingText, AnimatingSeekBar seekBar) {
    // 4 is the local field count, matching the LiveData slots 0 to 3 that SeekBarBinding
    // registers.
    super(_bindingComponent, _root, 4);
    this.playProgressBar = playProgressBar;
    this.bufferProgressBar = bufferProgressBar;
    this.elapsedText = elapsedText;
    this.remainingText = remainingText;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable SeekBarViewModel viewModel);
}
