/*
 * Drives a seek-bar panel from a SeekBarViewModel. executeBindings reads four LiveData values and
 * the seek listener, then pushes them into two progress bars, two time labels and an
 * AnimatingSeekBar. The four LiveData values are session active, selected position, playback
 * progress and player active. Their changes reach onFieldChange and set bits 0x1, 0x2, 0x4 and 0x8
 * in that order, while setViewModel sets 0x10 and invalidateAll sets 0x20. Every update mask
 * contains 0x30, so a new view model or a full invalidation refreshes all views, while one
 * LiveData change refreshes only its own views. All dirty-bit access after construction is under
 * synchronized(this).
 */
package app.talverel.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.player.seekbar.SeekBarViewModel;
import playback3.PlaybackProgress;
import app.seek.SeekListener;
import app.time.TimeFormatter;
import app.ui.longclick.BindingAdapters;
import music.atomic_ui.seek.AnimatingSeekBar;
import kotlin.text.StringsKt;

public final class SeekBarBinding extends SeekBarBindingBase {
  // status bit flags
  public long mDirtyFlags = -1L;

  public SeekBarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots: 0 is the root LinearLayout, 1 the buffer bar, 2 the play bar, 3 the seek bar, 4
    // the elapsed text and 5 the remaining text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private SeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (ProgressBar) bindings[2],
            (ProgressBar) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (AnimatingSeekBar) bindings[3]
    );

    this.playProgressBar.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.bufferProgressBar.setTag(null);
    this.elapsedText.setTag(null);
    this.remainingText.setTag(null);
    this.seekBar.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x20, which every mask includes, so the first pass binds
    // everything.
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable SeekBarViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The field is written before the bit is set, so the scheduled pass reads the new view
      // model.
      mDirtyFlags |= 0x10L;
    }
    // binding variable id of the view model
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes made during binding set bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // variables
    boolean isPlayerActive = false;
    SeekListener viewModelSeekListener = null;
    java.lang.String elapsedTimeFormatted = null;
    java.lang.String remainingTimeFormatted = null;
    // viewModel
    SeekBarViewModel viewModel = mViewModel;
    // viewModel.playbackState.getValue()
    PlaybackProgress playbackState = null;
    // viewModel.playbackState
    LiveData<PlaybackProgress> viewModelPlaybackState = null;
    // playbackState.position
    int playbackStatePosition = 0;
    // playbackState.duration
    int playbackStateDuration = 0;
    // viewModel.isSessionActive
    LiveData<java.lang.Boolean> viewModelIsSessionActive = null;
    // viewModel.isSessionActive.getValue()
    boolean viewModelIsSessionActiveValueInt = false;
    // !viewModel.isSessionActive.getValue()
    boolean viewModelIsSessionActiveValueIntBbc = false;
    // viewModel.selectedPosition
    LiveData<java.lang.Integer> selectedPosition = null;
    // viewModel.isPlayerActive
    LiveData<java.lang.Boolean> isPlayerActive1 = null;
    // viewModel.selectedPosition.getValue()
    int viewModelSelectedPositionValueInt = 0;

    if ((dirtyFlags & 0x3fL) != 0) {


        // read viewModel.seekListener
        viewModelSeekListener = ((dirtyFlags & 0x30L) != 0 && viewModel != null) ? (viewModel.seekListener) : (null);

      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSessionActive
          viewModelIsSessionActive = viewModel.isSessionActive;
        }
        // A null view model registers null, which drops any observer still held on slot 0.
        updateLiveDataRegistration(0, viewModelIsSessionActive);


        // read viewModel.isSessionActive.getValue()
        viewModelIsSessionActiveValueInt = ViewDataBinding.safeUnbox(viewModelIsSessionActive != null ? viewModelIsSessionActive.getValue() : null);
        // read !viewModel.isSessionActive.getValue()
        viewModelIsSessionActiveValueIntBbc = !viewModelIsSessionActiveValueInt;
      }
      // A null selected position unboxes to 0.
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.selectedPosition
          selectedPosition = viewModel.selectedPosition;
        }
        updateLiveDataRegistration(1, selectedPosition);


        // read viewModel.selectedPosition.getValue()
        viewModelSelectedPositionValueInt = ViewDataBinding.safeUnbox(selectedPosition != null ? selectedPosition.getValue() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.playbackState
          viewModelPlaybackState = viewModel.playbackState;
        }
        updateLiveDataRegistration(2, viewModelPlaybackState);

        if (viewModelPlaybackState != null) {
          // read viewModel.playbackState.getValue()
          playbackState = viewModelPlaybackState.getValue();
        }

        // elapsed time is the duration minus the remaining time, both in whole seconds
        if (playbackState == null) {
          // With no progress value, both labels show the same placeholder.
          elapsedTimeFormatted = "--:--";
        } else {
          StringBuilder builder = new StringBuilder();
          // Example: durationMillis 185400 gives 185 and a progress-left of 60700 floors to 60, so
          // 125 seconds are appended. Casting truncates the duration and floor rounds down the
          // remaining time, which agree for non-negative values.
          TimeFormatter.appendTime((int) (playbackState.durationMillis / 1000.0) - (int) Math.floor(playbackState.getProgressLeftMillis() / 1000.0), builder);
          elapsedTimeFormatted = StringsKt.trim(builder.toString()).toString();
        }
        if (playbackState == null) {
          remainingTimeFormatted = "--:--";
        } else {
          StringBuilder builder = androidx.activity.result.d_2.k("-");
          // Using the figures above, 60 seconds are appended, and the result is trimmed of
          // surrounding whitespace like the elapsed text.
          TimeFormatter.appendTime((int) Math.floor(playbackState.getProgressLeftMillis() / 1000.0), builder);
          remainingTimeFormatted = StringsKt.trim(builder.toString()).toString();
        }
        // Without a progress value, position and duration stay 0, so the seek bar gets max 0 and
        // progress 0.
        if (playbackState != null) {
          playbackStatePosition = playbackState.progressMillis;
          playbackStateDuration = playbackState.durationMillis;
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.isPlayerActive
          isPlayerActive1 = viewModel.isPlayerActive;
        }
        updateLiveDataRegistration(3, isPlayerActive1);


        // read viewModel.isPlayerActive.getValue()
        isPlayerActive = ViewDataBinding.safeUnbox(isPlayerActive1 != null ? isPlayerActive1.getValue() : null);
      }
    }
    // Example: an active session shows only the buffer bar and hides the play bar, both labels and
    // the seek bar. An inactive or unknown session, which unboxes to false, reverses this.
    if ((dirtyFlags & 0x31L) != 0) {

      BindingAdapters.setVisible(this.playProgressBar, viewModelIsSessionActiveValueIntBbc);
      BindingAdapters.setVisible(this.bufferProgressBar, viewModelIsSessionActiveValueInt);
      BindingAdapters.setVisible(this.elapsedText, viewModelIsSessionActiveValueIntBbc);
      BindingAdapters.setVisible(this.remainingText, viewModelIsSessionActiveValueIntBbc);
      BindingAdapters.setVisible(this.seekBar, viewModelIsSessionActiveValueIntBbc);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The selected position drives the play bar, not the seek bar.
      bindings.BindingAdapters.setSmoothProgress(this.playProgressBar, viewModelSelectedPositionValueInt);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      TextViewBindingAdapter.setText(this.elapsedText, elapsedTimeFormatted);
      TextViewBindingAdapter.setText(this.remainingText, remainingTimeFormatted);
      // The max is set first, so the position is applied against the new duration.
      this.seekBar.setMax(playbackStateDuration);
      bindings.BindingAdapters.setSmoothProgress(this.seekBar, playbackStatePosition);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null isPlayerActive unboxes to false, which leaves the seek bar disabled.
      this.seekBar.setEnabled(isPlayerActive);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.seekBar.setOnSeekListener(viewModelSeekListener);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x20 alone satisfies every update mask.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the registration ids: 0 session active, 1 selected position, 2 playback
    // progress, 3 player active. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSessionActive((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedPosition((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelPlaybackState((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelIsPlayerActive((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSessionActive(androidx.lifecycle.LiveData ViewModelIsSessionActive, int fieldId) {
    // Only fieldId 0, a whole-value LiveData change, sets the bit. Returning true lets
    // ViewDataBinding request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedPosition(LiveData ViewModelSelectedPosition, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlaybackState(androidx.lifecycle.LiveData ViewModelPlaybackState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPlayerActive(androidx.lifecycle.LiveData ViewModelIsPlayerActive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 38 is accepted, and a non-SeekBarViewModel passed for it fails the cast. Any other
    // id returns false, leaving nothing set.
    boolean variableSet = true;
      // binding variable id of the view model
      if (38 == variableId) {
        setViewModel((SeekBarViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}
