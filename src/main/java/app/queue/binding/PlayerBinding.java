/*
 * Binds a ZenvoTorQueueViewModel to the player controls declared in PlayerControlsBinding and
 * routes their clicks back to the model. Five LiveData fields of the model (cover URL, playing,
 * artist name, buffering, title) each own one dirty bit and one observer slot. setModel and
 * invalidateAll set further bits, and executeBindings updates only the views whose inputs are
 * dirty. Click wiring is installed on full invalidation: the container gets a ClickListener whose
 * callback onClick toggles streaming, and the menu button gets a ClickHandler whose listener
 * method onContextMenuClick reports a user action and emits a context-menu event.
 */
package app.queue.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.e247.telmore.R;

import io.reactivex.rxjava3.disposables.Disposable;

import music.content_api.contentItem.ContentPreview;
import music.core.crashlytics.UserAction;

import callback.ClickHandler;
import callback.ClickListener;
import app.core.function.Consumer;
import app.zenvotor.queue.ZenvoTorQueueViewModel;
import app.rx.RxExtensionsKt;
import content.contextmenu.ContentContextMenu;

@SuppressWarnings("all")
public final class PlayerBinding extends PlayerControlsBinding implements
    ClickListener.ClickCallback, ClickHandler.ClickHandlerListener {
  /**
   * Maps the layout ids of views that have no binding expression to slots 8 to 11 of the array
   * built by mapBindings; slots 0 to 7 come from the views that the layout tags for binding.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverCard, 8);
    sViewsWithIds.put(R.id.playbackStateOverlay, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.queueListFragmentContainer, 11);
  }

  /**
   * Bits 0x1 to 0x10 follow the five LiveData slots in order, 0x20 marks a new model and 0x40 full
   * invalidation; the constructor replaces the initial all-ones value with 0x40.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener containerClick;
  public final ClickHandler menuClick;

  public PlayerBinding(View root, DataBindingComponent component) {
    // 12 is the number of slots, one for each index used by the constructors below.
    this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, sViewsWithIds));
  }

  private PlayerBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot order differs from parameter order: titleText comes from slot 7 and subtitleText from
    // slot 6, and the cover is slot 2 while the container is slot 1.
    this(component, root, bindings, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[3], (com.airbnb.lottie.LottieAnimationView) bindings[4], (androidx.cardview.widget.CardView) bindings[8]
        , (android.view.View) bindings[10], (android.widget.RelativeLayout) bindings[9], (android.widget.FrameLayout) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]);
  }

  private PlayerBinding(Object _bindingComponent, View root, Object[] bindings,
      AppCompatImageView cover, ConstraintLayout container, AppCompatImageView menuButton,
      LottieAnimationView playAnimation, LottieAnimationView likeAnimation,
      CardView coverCard, View divider, RelativeLayout playbackStateOverlay,
      FrameLayout queueListFragmentContainer, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, root, cover, container, menuButton, playAnimation, likeAnimation, titleText, subtitleText
        );
    // The tags that the layout sets for mapBindings are cleared once each view has been mapped.
    this.cover.setTag(null);
    this.container.setTag(null);
    this.menuButton.setTag(null);
    this.playAnimation.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.likeAnimation.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    containerClick = new callback.ClickListener(this, 1);
    // containerClick is created with id 1 and menuClick with id 2; onClick below does the same
    // work whatever id it receives.
    menuClick = new callback.ClickHandler(this, 2);
    // Runs last, so the first executeBindings finds both listener fields already assigned when it
    // installs them under bit 0x40.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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

  private boolean onChangeModelCoverUrlData(LiveData ModelCoverUrlData, int fieldId) {
    // Only field id 0 is treated as a change; the bit limits the next pass to the cover image.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelIsPlayingData(LiveData ModelIsPlayingData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelArtistNameData(LiveData ModelArtistNameData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelIsBufferingData(LiveData ModelIsBufferingData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelTitleData(LiveData ModelTitleData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 match the slots passed to updateLiveDataRegistration in executeBindings:
    // cover URL, playing, artist name, buffering and title.
    switch (localFieldId) {
      case 0 :
        return onChangeModelCoverUrlData((LiveData) object, fieldId);
      case 1 :
        return onChangeModelIsPlayingData((LiveData) object, fieldId);
      case 2 :
        return onChangeModelArtistNameData((LiveData) object, fieldId);
      case 3 :
        return onChangeModelIsBufferingData((LiveData) object, fieldId);
      case 4 :
        return onChangeModelTitleData((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void setModel(ZenvoTorQueueViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // 38 is the same variable id that setVariable accepts.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Any other id leaves the model unchanged and returns false.
    if (38 == variableId) {
      setModel((ZenvoTorQueueViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a LiveData change during this pass sets new
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCoverUrlDataGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsPlayingData = null;
    int isPlayingDataVisibilityInverseVisibilityIfModelIsPlayingData = 0;
    androidx.lifecycle.LiveData<java.lang.String> modelArtistNameData = null;
    int isPlayingDataVisibilityIfModelIsPlayingData = 0;
    ZenvoTorQueueViewModel model = mModel;
    boolean modelIsPlayingDataGet = false;
    boolean isBufferingData = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsBufferingData = null;
    java.lang.String modelArtistNameDataGet = null;
    androidx.lifecycle.LiveData<java.lang.String> modelCoverUrlData = null;
    androidx.lifecycle.LiveData<java.lang.String> modelTitleData = null;
    java.lang.String modelTitleDataGet = null;

    // 0x7f covers every bit; when nothing is dirty, no value is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Each sub-mask is one field's bit plus 0x20 and 0x40, so a new model or full invalidation
      // re-reads all five values, while a single LiveData change re-reads only its own; for
      // example, a buffering change (0x8) matches only 0x68.
      if ((dirtyFlags & 0x61L) != 0) {

        if (model != null) {
          // read model.coverUrlData
          modelCoverUrlData = model.coverUrlData;
        }
        // Registration is redone with the current LiveData, or with null when there is no model,
        // so an observer on a previous model's LiveData is replaced in this slot.
        updateLiveDataRegistration(0, modelCoverUrlData);


        if (modelCoverUrlData != null) {
          // read model.coverUrlData.get()
          modelCoverUrlDataGet = modelCoverUrlData.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (model != null) {
          // read model.isPlayingData
          modelIsPlayingData = model.isPlayingData;
        }
        updateLiveDataRegistration(1, modelIsPlayingData);


        // safeUnbox turns a missing value into false, so with no model both animations get the
        // visibilities for not playing.
        if (modelIsPlayingData != null) {
          // read model.isPlayingData.get()
          modelIsPlayingDataGet = ViewDataBinding.safeUnbox(modelIsPlayingData.getValue());
        }


        // read VisibilityUtils.visibilityIf(model.isPlayingData.get())
        isPlayingDataVisibilityIfModelIsPlayingData = util.VisibilityUtils.visibilityIf(modelIsPlayingDataGet);
        // read VisibilityUtils.inverseVisibilityIf(model.isPlayingData.get())
        isPlayingDataVisibilityInverseVisibilityIfModelIsPlayingData = util.VisibilityUtils.inverseVisibilityIf(modelIsPlayingDataGet);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (model != null) {
          // read model.artistNameData
          modelArtistNameData = model.artistNameData;
        }
        updateLiveDataRegistration(2, modelArtistNameData);


        if (modelArtistNameData != null) {
          // read model.artistNameData.get()
          modelArtistNameDataGet = modelArtistNameData.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (model != null) {
          // read model.isBufferingData
          modelIsBufferingData = model.isBufferingData;
        }
        updateLiveDataRegistration(3, modelIsBufferingData);


        if (modelIsBufferingData != null) {
          // read model.isBufferingData.get()
          isBufferingData = ViewDataBinding.safeUnbox(modelIsBufferingData.getValue());
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (model != null) {
          // read model.titleData
          modelTitleData = model.titleData;
        }
        updateLiveDataRegistration(4, modelTitleData);


        if (modelTitleData != null) {
          // read model.titleData.get()
          modelTitleDataGet = modelTitleData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // The cover URL is null here when the model or its value is absent, and it is passed on
      // unchanged.
      app.ui.longclick.BindingAdapters.setCoverUrl(this.cover, modelCoverUrlDataGet);
    }
    // Listeners are installed only on full invalidation, which the constructor triggers; a new
    // model does not reinstall them, because the callbacks read mModel when they fire.
    if ((dirtyFlags & 0x40L) != 0) {

      this.container.setOnClickListener(containerClick);
      app.ui.longclick.BindingAdapters.setLongClickListener(this.menuButton, menuClick);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The two animations receive opposite results computed from the same playing value.
      this.playAnimation.setVisibility(isPlayingDataVisibilityInverseVisibilityIfModelIsPlayingData);
      this.likeAnimation.setVisibility(isPlayingDataVisibilityIfModelIsPlayingData);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // When both bits are dirty, buffering is applied to likeAnimation after the playing-based
      // visibility in the same pass.
      app.ui.longclick.BindingAdapters.setBuffering(this.likeAnimation, isBufferingData);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The artist name goes to titleText and the title LiveData goes to subtitleText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelArtistNameDataGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelTitleDataGet);
    }
  }

  @Override
  public final void onContextMenuClick() {
    // Reads mModel when the click arrives, so it acts on whichever model is bound at that moment;
    // with no model the click does nothing.
    ZenvoTorQueueViewModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      ContentPreview.Track trackPreview = model.trackPreview;
      Consumer navigationEvents = model.navigationEvents;
      Consumer userActions = model.userActions;
      // a track preview takes precedence; otherwise the live radio preview is used
      if (trackPreview != null) {
        // In both branches the user action is reported before the navigation event.
        userActions.accept(UserAction.TALVEREL_OPEN_CONTEXT_MENU_TRACK);
        navigationEvents.accept(new ContentContextMenu(trackPreview));
      } else {
        userActions.accept(UserAction.TALVEREL_OPEN_CONTEXT_MENU_RADIO);
        // This branch is taken whenever trackPreview is null, and zenvoTorPreview is passed on as
        // read.
        ContentPreview.ZenvoTor zenvoTorPreview = model.zenvoTorPreview;
        navigationEvents.accept(new ContentContextMenu(zenvoTorPreview));
      }
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // Same null guard as onContextMenuClick; sourceId is not consulted, so every click routed here
    // toggles streaming.
    ZenvoTorQueueViewModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      model.userActions.accept(UserAction.TALVEREL_TOGGLE_STREAMING);
      // The use case is built and subscribed at click time, and the Disposable is added to
      // model.disposables, so it can be disposed together with the model's other subscriptions.
      Disposable disposable = RxExtensionsKt.subscribeBy(model.toggleStreamingUseCase.build(), null, null, 3);
      model.disposables.add(disposable);
    }
  }
  /* flag mapping
        flag 0 (0x1L): model.coverUrlData
        flag 1 (0x2L): model.isPlayingData
        flag 2 (0x4L): model.artistNameData
        flag 3 (0x8L): model.isBufferingData
        flag 4 (0x10L): model.titleData
        flag 5 (0x20L): model
        flag 6 (0x40L): null
      flag mapping end*/
}
