/*
 * Binds a TrackInfoViewModel to a track row and turns taps on it into model actions.
 * executeBindings reads up to four LiveData values and the plain isEnabled field. It then sets
 * text, icon visibility, enabled state and play icon only where bits are set. Click listeners and
 * marquee are set only on a full rebind. The three ClickHandler objects are built with this
 * binding and the ids 1 to 3 that onClick switches on, and each branch does nothing when no model
 * is set.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.e247.telmore.R;

import music.content_api.contentItem.ContentPreview;
import music.core.crashlytics.UserAction;

import app.core.function.Consumer;
import j9.MiscUtils;
import app.events.ActionType;
import app.events.AppEvent;
import app.events.PlayerSource;
import callback.ClickHandler;
import app.rx.RxExtensionsKt;
import app.calveza.QueueEventConsumer;
import app.crashlytics.UserActionLogger;
import app.trackinfo.TrackInfoViewModel;
import app.ui.longclick.BindingAdapters;
import contextmenu.model.ContextMenuAction;
import contextmenu.model.ContextMenuItem;
import content.contextmenu.ContentContextMenu;

/**
 * Dirty bits: 0x1, 0x2, 0x4 and 0x8 mean artistTitle, trackTitle, isZenvoTor and showPlayIcon
 * changed; 0x10 means the model was replaced; 0x20 means a full rebind. Masks join one bit with
 * 0x10 and 0x20, for example 0x31 = 0x20 | 0x10 | 0x1.
 */
public final class TrackInfoBinding extends TrackInfoBaseBinding implements ClickHandler.ClickListener {
  @Nullable
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    // buttonsContainer is id-mapped to slot 5 and not kept.
    viewIndexMap.put(R.id.buttonsContainer, 5);
  }
  public final ClickHandler artistClickListener;
  public final ClickHandler menuClickListener;
  public final ClickHandler iconClickListener;
  /**
   * Holds the pending bits described above. It starts all set until the constructor's
   * invalidateAll replaces it with 0x20.
   */
  public long dirtyFlags = -1L;

  public TrackInfoBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private TrackInfoBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
                           @NonNull Object[] bindings) {
    // Slot 4 becomes titleView and slot 3 subtitleView, so the argument order, not the slot order,
    // decides which view shows which text.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]);
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.secondaryIcon.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    artistClickListener = new ClickHandler(this, 3);
    menuClickListener = new ClickHandler(this, 2);
    iconClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void setTrackInfoModel(@Nullable TrackInfoViewModel trackInfoModel) {
    this.trackInfoModel = trackInfoModel;
    synchronized (this) {
      // 0x10 joins every read mask, so a new model rereads all values, re-registers all four
      // observers and reapplies isEnabled.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final TrackInfoViewModel trackInfoModel = this.trackInfoModel;
    String trackInfoModelArtistTitle = null;
    boolean trackInfoModelIsEnabled = false;
    String trackInfoModelTrackTitle = null;
    boolean androidDatabindingViewDataBindingSafeUnboxTrackInfoModelIsZenvoTor0 = false;
    boolean trackInfoModelShowPlayIcon = false;

    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {
        // read trackInfoModel.artistTitle
        LiveData artistTitle = trackInfoModel != null ? trackInfoModel.artistTitle : null;
        // Slot 0 now follows artistTitle. Its changes return as local id 0 and set bit 0x1, which
        // rebinds only subtitleView.
        updateLiveDataRegistration(0, artistTitle);
        if (artistTitle != null) {
          trackInfoModelArtistTitle = (String) artistTitle.getValue();
        }
      }
      // isEnabled is a plain field, not LiveData, so only a new model or a full rebind picks up
      // its value; changes between those are not seen.
      if ((dirtyFlags & 0x30L) != 0) {

        if (trackInfoModel != null) {
          // read trackInfoModel.isEnabled
          trackInfoModelIsEnabled = trackInfoModel.isEnabled;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read trackInfoModel.trackTitle
        LiveData trackTitle = trackInfoModel != null ? trackInfoModel.trackTitle : null;
        // Slot 1 follows trackTitle; bit 0x2 rebinds only titleView's text.
        updateLiveDataRegistration(1, trackTitle);
        if (trackTitle != null) {
          trackInfoModelTrackTitle = (String) trackTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read trackInfoModel.isZenvoTor
        LiveData isZenvoTor = trackInfoModel != null ? trackInfoModel.isZenvoTor : null;
        // Slot 2 follows isZenvoTor; bit 0x4 rereads it and rebinds only the icon's visibility.
        updateLiveDataRegistration(2, isZenvoTor);

        // The icon shows only when isZenvoTor is not TRUE. Null counts as false, so with no model
        // or no value the icon stays visible.
        androidDatabindingViewDataBindingSafeUnboxTrackInfoModelIsZenvoTor0 = androidx.databinding.ViewDataBinding.safeUnbox(
            Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(
                isZenvoTor != null ? (Boolean) isZenvoTor.getValue() : null)));
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // read trackInfoModel.showPlayIcon
        LiveData showPlayIcon = trackInfoModel != null ? trackInfoModel.showPlayIcon : null;
        // Slot 3 follows showPlayIcon; a null value unboxes to false, so the icon then gets false
        // for the play state.
        updateLiveDataRegistration(3, showPlayIcon);
        trackInfoModelShowPlayIcon = androidx.databinding.ViewDataBinding.safeUnbox(
            showPlayIcon != null ? (Boolean) showPlayIcon.getValue() : null);
      }
    }
    // Only a full rebind reaches here, so listeners and marquee are set once per invalidateAll,
    // not on every model change.
    if ((dirtyFlags & 0x20L) != 0) {

      this.icon.setOnClickListener(iconClickListener);
      this.secondaryIcon.setOnClickListener(menuClickListener);
      this.titleView.setOnClickListener(artistClickListener);
      BindingAdapters.enableMarquee(this.titleView);
      BindingAdapters.enableMarquee(this.subtitleView);
    }
    // Visibility, enabled state and play icon all target the same icon and are applied in this
    // order when their bits are set together.
    if ((dirtyFlags & 0x34L) != 0) {

      BindingAdapters.setVisible(this.icon, androidDatabindingViewDataBindingSafeUnboxTrackInfoModelIsZenvoTor0);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      BindingAdapters.setViewEnabled(this.icon, trackInfoModelIsEnabled);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      BindingAdapters.setShowPlayIcon(this.icon, trackInfoModelShowPlayIcon);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // A null title, from a missing model or value, is passed to setText as null.
      TextViewBindingAdapter.setText(this.titleView, trackInfoModelTrackTitle);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, trackInfoModelArtistTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 38 is accepted; other ids return false and leave the model as it is.
    if (38 == variableId) {
      setTrackInfoModel((TrackInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 3 match the registrations in executeBindings; other ids return false and
    // request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTrackInfoModelArtistTitle((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeTrackInfoModelTrackTitle((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeTrackInfoModelIsZenvoTor((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangeTrackInfoModelShowPlayIcon((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTrackInfoModelArtistTitle(androidx.lifecycle.LiveData TrackInfoModelArtistTitle,
                                                    int fieldId) {
    // fieldId 0 is the id a LiveData value change arrives with; other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTrackInfoModelTrackTitle(androidx.lifecycle.LiveData TrackInfoModelTrackTitle,
                                                   int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x2 makes the next pass touch only titleView's text.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTrackInfoModelIsZenvoTor(androidx.lifecycle.LiveData TrackInfoModelIsZenvoTor,
                                                    int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x4 makes the next pass recompute only the icon's visibility.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTrackInfoModelShowPlayIcon(androidx.lifecycle.LiveData TrackInfoModelShowPlayIcon,
                                                     int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x8 makes the next pass reapply only the play icon state.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void onClick(int sourceId) {
    boolean trackInfoModelNotNull;
    switch(sourceId) {
      // Id 3 is the handler set on titleView.
      case 3: {
        final TrackInfoViewModel trackInfoModel = this.trackInfoModel;
        trackInfoModelNotNull = trackInfoModel != null;
        if (trackInfoModelNotNull) {
          // opens the artist of the current track
          ContentPreview.Track track = trackInfoModel.track.getValue();
          // With no current track value the tap does nothing. Otherwise a GoToArtist item built
          // from the model's menu source and origin goes to contextMenuActionHandler.
          if (track != null) {
            ContextMenuItem item = new ContextMenuItem(trackInfoModel.menuSource, trackInfoModel.menuOrigin,
                track, ContextMenuAction.GoToArtist, 0, 0);
            trackInfoModel.contextMenuActionHandler.handle(item);
          }
        }
        break;
      }
      // Id 2 is the handler set on secondaryIcon.
      case 2: {
        final TrackInfoViewModel trackInfoModel = this.trackInfoModel;
        trackInfoModelNotNull = trackInfoModel != null;
        if (trackInfoModelNotNull) {
          AppEvent.QueueAction event = new AppEvent.QueueAction(ActionType.OpenContextMenu, PlayerSource.TalveRel);
          // The analytics event is sent before the null checks below, so it is recorded even when
          // no menu opens.
          trackInfoModel.analyticsTracker.track(event);
          // areEqual with TRUE makes a null isZenvoTor value count as not radio, so the track
          // branch runs.
          boolean radioMode = kotlin.jvm.internal.Intrinsics.areEqual(trackInfoModel.isZenvoTor.getValue(), Boolean.TRUE);
          QueueEventConsumer contextMenuOpener = trackInfoModel.contextMenuOpener;
          UserActionLogger userActionLogger = trackInfoModel.userActionLogger;
          // Radio mode builds the menu from zenvoTor, and otherwise from track. If the chosen
          // value is null, nothing is logged or opened.
          if (radioMode) {
            ContentPreview.ZenvoTor radio = trackInfoModel.zenvoTor.getValue();
            if (radio != null) {
              userActionLogger.log(UserAction.TALVEREL_OPEN_CONTEXT_MENU_RADIO);
              contextMenuOpener.accept(new ContentContextMenu(radio));
            }
          } else {
            ContentPreview.Track track = trackInfoModel.track.getValue();
            if (track != null) {
              userActionLogger.log(UserAction.TALVEREL_OPEN_CONTEXT_MENU_TRACK);
              contextMenuOpener.accept(new ContentContextMenu(track));
            }
          }
        }
        break;
      }
      // Id 1 is the handler set on icon.
      case 1: {
        final TrackInfoViewModel trackInfoModel = this.trackInfoModel;
        trackInfoModelNotNull = trackInfoModel != null;
        if (trackInfoModelNotNull) {
          // Each tap builds a new request and adds one more subscription to disposables.
          trackInfoModel.disposables.add(
              RxExtensionsKt.subscribeBy(trackInfoModel.playbackRequestBuilder.build(), null, null, 3));
        }
        break;
      }
    }
  }
}
