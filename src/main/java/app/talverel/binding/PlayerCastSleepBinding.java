/*
 * Binds a PlaybackViewModel to a small player header made of a close button, a Lottie animation
 * and a title text, and also locates two fragment containers that carry no bindings. setViewModel,
 * or a change in one of three observed LiveData values, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then re-reads only the LiveData whose own bit or a broader bit is set,
 * re-registers its observer and updates the matching view. The close button and title route taps
 * through ClickHandlers with ids 1 and 2 to _internalCallbackOnClick, which acts on the view
 * model.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.e247.telmore.R;

import app.playback.viewmodel.PlaybackViewModel;
import app.ui.longclick.BindingAdapters;
import callback.ClickHandler;
import music.content_api.contentItem.ContentLink;
import music.core.crashlytics.UserAction;

public final class PlayerCastSleepBinding extends PlayerControlsBinding implements ClickHandler.ClickListener {
  /**
   * Gives the two views that have ids but no expressions fixed slots 4 and 5 in the array that
   * mapBindings fills, after slots 0 to 3 for the bound views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sleepTimerButton, 4);
    sViewsWithIds.put(R.id.castButtonButton, 5);
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClickHandler mboundView11;

  @NonNull
  public final ClickHandler mboundView21;

  // holds flag values to invalidate on
  public long mDirtyFlags = -1L;

  public PlayerCastSleepBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots: 0 the LinearLayoutCompat, 1 the close button, 2 the animation, 3 the title, 4 the
    // sleep timer container, 5 the cast container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PlayerCastSleepBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
          , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
          , (com.airbnb.lottie.LottieAnimationView) bindings[2]
          );
    // Both containers are only read into locals here and are not kept as fields.
    FragmentContainerView _internalCallbackBinding_castButtonButton = (FragmentContainerView) bindings[5];
    FragmentContainerView _internalCallbackBinding_sleepTimerButton = (FragmentContainerView) bindings[4];
    // Tags are cleared once mapBindings has used them to find the views.
    this.closeButton.setTag(null);
    this.animationView.setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mboundView11 = new ClickHandler(this, 1);
    mboundView21 = new ClickHandler(this, 2);
    // Runs last so the first rebind sees every view field and both handlers in place.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 overlaps every mask in executeBindings, so a full invalidation re-reads all three
        // LiveData values and reattaches both click listeners.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 38 is the view model; any other id is rejected with false.
    if (38 == variableId) {
      setViewModel((PlaybackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable PlaybackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of each LiveData mask, so a new view model makes all three values be read
      // again from it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 match the slots passed to updateLiveDataRegistration for streaming,
    // sessionName and sessionActive.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStreaming((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSessionName((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelSessionActive((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStreaming(androidx.lifecycle.LiveData ViewModelStreaming, int fieldId) {
    // A LiveData change arrives with field id 0; returning true tells the base binding to schedule
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSessionName(androidx.lifecycle.LiveData ViewModelSessionName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSessionActive(androidx.lifecycle.LiveData ViewModelSessionActive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStreaming = null;
    boolean viewModelStreamingGetValue = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSessionName = null;
    java.lang.String viewModelSessionNameGetValue = null;
    boolean viewModelSessionActiveGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSessionActive = null;
    app.playback.viewmodel.PlaybackViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelSessionActiveGetValue1 = null;

    // 0x1f matches any of the five bits.
    if ((dirtyFlags & 0x1fL) != 0) {


        // read viewModel.streaming
        viewModelStreaming = null;
        // 0x19 is full invalidation, view model or streaming. Example: if only sessionName changed
        // (0x2), 0x2 & 0x19 is 0 so this block is skipped, while 0x2 & 0x1a is nonzero so the next
        // block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.streaming
                    viewModelStreaming = viewModel.getStreaming();
                }
            // Registration runs even when the LiveData is null, so slot 0 always follows whatever
            // the current view model returns.
            updateLiveDataRegistration(0, viewModelStreaming);


            if (viewModelStreaming != null) {
                // read safeUnbox(viewModel.streaming.getValue())
                viewModelStreamingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreaming.getValue());
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sessionName
                    viewModelSessionName = viewModel.getSessionName();
                }
            updateLiveDataRegistration(1, viewModelSessionName);


            if (viewModelSessionName != null) {
                // read viewModel.sessionName.getValue()
                viewModelSessionNameGetValue = viewModelSessionName.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.sessionActive
                viewModelSessionActive = viewModel.getSessionActive();
            }
            updateLiveDataRegistration(2, viewModelSessionActive);


            if (viewModelSessionActive != null) {
                // read viewModel.sessionActive.getValue()
                viewModelSessionActiveGetValue1 = viewModelSessionActive.getValue();
            }
            // read safeUnbox(viewModel.sessionActive.getValue())
            viewModelSessionActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSessionActiveGetValue1);
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Listeners are set only on full invalidation; the callback reads mViewModel when tapped,
        // so a later view model change needs no reattachment.
        this.closeButton.setOnClickListener(mboundView11);
        this.titleText.setOnClickListener(mboundView21);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        BindingAdapters.setPlaying(this.animationView, viewModelSessionActiveGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        BindingAdapters.setVisible(this.animationView, viewModelStreamingGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSessionNameGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.playback.viewmodel.PlaybackViewModel viewModel = mViewModel;



    switch(sourceId) {
      case 1: {
        // Close button: logs the close action, then runs the controller; without a view model
        // nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.actionTracker.log(UserAction.TALVEREL_CLOSE);
            viewModel.talveRelController.run();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Read at tap time, so it reflects the latest value; if no value is set, the tap does
            // nothing.
            ContentLink link = viewModel.getContentLink().getValue();
            // open the current content and close the player, unless it was reached from a search
            if (link != null && !(link.getParentLink() instanceof ContentLink.Search)) {
                // Navigation happens first, then the same logging and controller call that the
                // close button makes.
                viewModel.contentNavigator.open(link);
                viewModel.actionTracker.log(UserAction.TALVEREL_CLOSE);
                viewModel.talveRelController.run();
            }
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.streaming
      flag 1 (0x2L): viewModel.sessionName
      flag 2 (0x4L): viewModel.sessionActive
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
