/*
 * Binds four mini-player icons to a PlaybackControlsViewModel, both for clicks and for icon state.
 * Clicks reach onClick through ClickHandler instances, whose integer ids select a view-model
 * action. For state, LiveData changes arrive in onFieldChange and set a dirty bit, while
 * setViewModel and invalidateAll set the view-model and full-invalidation bits. Each of these
 * paths leads to a rebind, and executeBindings then snapshots the bits and refreshes only the
 * views they select. Every access to mDirtyFlags in this class after construction happens inside
 * synchronized(this).
 */
package app.talverel.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.events.ActionType;
import app.events.AppEvent;
import app.events.PlayerSource;
import app.lambda.DispatchingLambda;
import callback.ClickHandler;
import playback.report2.EndReason;
import app.playbackcontrols.PlaybackControlsViewModel;
import app.result.Result;
import app.rx.RxExtensionsKt;
import app.streaming.StreamingState;
import app.ui.longclick.BindingAdapters;
import j9.MiscUtils;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import music.core.crashlytics.UserAction;

/**
 * Binds the four control icons to PlaybackControlsViewModel. Dirty bits: 0x1 resultLiveData, 0x2
 * streamingState, 0x4 isLoadingLiveData, 0x8 the view model itself and 0x10 full invalidation.
 * Each view update runs when its own LiveData bit, 0x8 or 0x10 is set, for example 0x19 = 0x10 |
 * 0x8 | 0x1.
 */
public final class PlayerControlsBinding2 extends AbstractMiniPlayerBinding implements ClickHandler.ClickListener {
  // listeners
  @Nullable
  public final ClickHandler mCallback6;
  @Nullable
  public final ClickHandler mCallback4;
  @Nullable
  public final ClickHandler mCallback5;
  @Nullable
  public final ClickHandler mCallback3;
  // status bit flags
  public long mDirtyFlags = -1L;

  public PlayerControlsBinding2(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills five slots. Slot 0 is the root LinearLayout, and slots 1, 4, 2 and 3
    // become the first, second, third and fourth icons in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private PlayerControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[3]
    );

    // The tags that mapBindings used to locate these views are cleared once the views are held in
    // fields.
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.thirdIcon.setTag(null);
    this.fourthIcon.setTag(null);
    // Tags the root so this binding can later be looked up from its root view.
    setRootTag(root);
    // listeners
    mCallback6 = new ClickHandler(this, 4);
    mCallback4 = new ClickHandler(this, 2);
    mCallback5 = new ClickHandler(this, 3);
    mCallback3 = new ClickHandler(this, 1);
    // Replaces the initial -1 with 0x10. Every update mask includes 0x10, so the first
    // executeBindings pass runs all sections and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {
    // Each case reads mViewModel once into a local, so a click that arrives before a view model is
    // set does nothing.
    switch (sourceId) {
      // Fourth icon: logs the streaming toggle and subscribes to what toggleStreaming.build()
      // returns. The Disposable is kept in the view model's disposables.
      case 3:
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          PlaybackControlsViewModel viewModel = mViewModel;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.userActionTracker.log(UserAction.TALVEREL_TOGGLE_STREAMING);
            Disposable disposable = RxExtensionsKt.subscribeBy(viewModel.toggleStreaming.build(), null, null, 3);
            viewModel.disposables.add(disposable);
          }
          break;
        }
      // Third icon: subscribes to retryAction.build() and hands the Disposable with
      // viewModel.disposables to MiscUtils.addDisposable. No user action is logged on this path.
      case 2:
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          PlaybackControlsViewModel viewModel = mViewModel;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            MiscUtils.addDisposable(RxExtensionsKt.subscribeBy(viewModel.retryAction.build(), null, null, 3), viewModel.disposables);
          }
          break;
        }
      // First icon: logs skip-back, then opens the player controller for PlayerSource.TalveRel.
      case 1:
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          PlaybackControlsViewModel viewModel = mViewModel;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.userActionTracker.log(UserAction.TALVEREL_SKIP_BACK);
            Completable skipBack = viewModel.playerController.open(PlayerSource.TalveRel);
            // CompletableFromAction defers the DispatchingLambda until subscription, and andThen
            // runs it only after open completes. If open fails, the lambda never runs.
            viewModel.disposables.add(RxExtensionsKt.subscribeBy(skipBack.andThen(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new DispatchingLambda(14, viewModel))), null, null, 3));
          }
          break;
        }
      // Second icon: runs synchronously with no subscription. It tracks a SkipForward queue event,
      // logs the action and reports MANUAL_SKIP to the end-reason reporter.
      case 4:
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          PlaybackControlsViewModel viewModel = mViewModel;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.eventDispatcher.track(new AppEvent.QueueAction(ActionType.SkipForward, null));
            viewModel.userActionTracker.log(UserAction.TALVEREL_SKIP_FORWARD);
            viewModel.endReasonReporter.skip(EndReason.MANUAL_SKIP);
          }
          break;
        }
    }
  }
  @Override
  public final void setViewModel(@Nullable PlaybackControlsViewModel viewModel) {
    // The field is written before the bit is set, so the pass scheduled by requestRebind reads the
    // new view model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // binding variable id of the view model
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // variables
    boolean enable = false;
    Result viewModelResult = null;
    StreamingState viewModelStreamingState = null;
    boolean isLoading = false;
    // viewModel
    PlaybackControlsViewModel viewModel = mViewModel;
    // viewModel.resultLiveData
    LiveData<Result> viewModelResultLiveData = null;
    // viewModel.streamingState
    LiveData<StreamingState> viewModelStreamingStateLiveData = null;
    // viewModel.isLoadingLiveData
    LiveData<Boolean> viewModelIsLoadingLiveData = null;

    // 0x1f covers all five bits; with none set, no LiveData is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.resultLiveData
          viewModelResultLiveData = viewModel.resultLiveData;
        }
        // When the view model is null, the registration is made with null, which drops the
        // observer held on slot 0. Swapping view models therefore moves observation to the new
        // LiveData.
        updateLiveDataRegistration(0, viewModelResultLiveData);

        if (viewModelResultLiveData != null) {
          // read viewModel.resultLiveData.getValue()
          viewModelResult = viewModelResultLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.streamingState
          viewModelStreamingStateLiveData = viewModel.streamingState;
        }
        updateLiveDataRegistration(1, viewModelStreamingStateLiveData);

        if (viewModelStreamingStateLiveData != null) {
          // read viewModel.streamingState.getValue()
          viewModelStreamingState = viewModelStreamingStateLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoadingLiveData
          viewModelIsLoadingLiveData = viewModel.isLoadingLiveData;
        }
        updateLiveDataRegistration(2, viewModelIsLoadingLiveData);


        // read viewModel.isLoadingLiveData.getValue()
        isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveData != null ? viewModelIsLoadingLiveData.getValue() : null);
        // read !viewModel.isLoadingLiveData.getValue()
        enable = !isLoading;
      }
    }
    // Listeners are attached only on full invalidation. The handlers are final and read mViewModel
    // at click time, so a view-model change needs no reattachment.
    if ((dirtyFlags & 0x10L) != 0) {

      this.firstIcon.setOnClickListener(mCallback3);
      this.secondIcon.setOnClickListener(mCallback6);
      this.thirdIcon.setOnClickListener(mCallback4);
      this.fourthIcon.setOnClickListener(mCallback5);
    }
    // Example: while loading, the first two icons are disabled, the third is hidden and the fourth
    // is shown. When not loading, each of these is reversed.
    if ((dirtyFlags & 0x1cL) != 0) {

      this.firstIcon.setEnabled(enable);
      this.secondIcon.setEnabled(enable);
      BindingAdapters.setVisible(this.thirdIcon, enable);
      BindingAdapters.setVisible(this.fourthIcon, isLoading);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // viewModelResult stays null when there is no view model or the LiveData holds no value, and
      // it is passed on as is.
      bindings.BindingAdapters.setPlaybackStateIcon(this.thirdIcon, viewModelResult);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Likewise, a null streaming state is passed straight to the adapter.
      bindings.BindingAdapters.setStreamingStateIcon(this.fourthIcon, viewModelStreamingState);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the 0x10 left by construction until the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Dropping other bits loses nothing, because 0x10 alone satisfies
        // every update mask.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for result, 1 for
    // streaming state, 2 for loading. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResultLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelStreamingState((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResultLiveData(androidx.lifecycle.LiveData ViewModelResultLiveData, int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData observer reports, marks the bit. Returning
    // true makes ViewDataBinding request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStreamingState(androidx.lifecycle.LiveData ViewModelStreamingState, int fieldId) {
    // Same rule as the result handler, but for bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.LiveData ViewModelIsLoadingLiveData, int fieldId) {
    // Same rule again, for bit 0x4, which drives enablement and visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 38, the view model, is accepted. A non-PlaybackControlsViewModel passed for that id fails the
    // cast.
    boolean variableSet = true;
      // binding variable id of the view model
      if (38 == variableId) {
        setViewModel((PlaybackControlsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}
