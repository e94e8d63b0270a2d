/*
 * Binds a PlayerSettingsViewModel to the player controls layout. Six LiveData values of the model
 * are observed through slots 0 to 5, each slot's change sets its own dirty bit, and
 * executeBindings turns those values into visibility, enabled states, icons and a circular reveal.
 * Four ClickHandler ids route button clicks back into onClick, which logs user actions, tracks
 * queue events, runs toggles and opens or closes the queue through the current model. A new model
 * (bit 0x40) or a full invalidation (bit 0x80) is part of every value mask, so either one
 * refreshes all observed values; only bit 0x80 reattaches the click listeners.
 */
package app.talverel.binding;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.e247.telmore.R;

import io.reactivex.rxjava3.disposables.Disposable;
import music.content_api.contentItem.ContentPreview;
import music.core.crashlytics.UserAction;

import app.playersettings.PlayerSettingsViewModel;
import app.playersettings.ShuffleUiStateMapper;
import app.playersettings.UiStateMapper;
import app.settings.modes.RepeatMode;
import app.settings.modes.ShuffleMode;
import app.events.ActionType;
import app.events.AppEvent;
import app.events.ParentPage;
import app.events.PlayerSource;
import app.rx.RxExtensionsKt;
import app.ui.animation.HideViewOnAnimationEnd;
import callback.ClickHandler;
import app.playback.ObserveCurrentLyricsIdResponse;
import lyrics.LyricRequest;
import app.crashlytics.UserActionLogger;
import app.tracking.TrackingEventSink;
import util.VisibilityUtils;

public final class TalveRelControlsBinding extends AbstractTalveRelControlsBinding implements ClickHandler.ClickListener {

    @NonNull
    public final ClickHandler queueClickListener;

    @NonNull
    public final ClickHandler repeatClickListener;

    @NonNull
    public final View trackDetailsContainer;

    @NonNull
    public final ClickHandler shuffleClickListener;

    @NonNull
    public final ClickHandler trackDetailsClickListener;

    /**
     * Bits 0x1 to 0x20 follow observable slots 0 to 5, 0x40 marks a new view model and 0x80 a full
     * invalidation; the constructor replaces the initial all-ones value with 0x80.
     */
    public long dirtyFlags = -1L;

    public TalveRelControlsBinding(View view, DataBindingComponent dataBindingComponent) {
        // Maps eight binding slots from the layout; index 0 is the root ConstraintLayout.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private TalveRelControlsBinding(View view, DataBindingComponent dataBindingComponent, Object[] objs) {
        // Slot indices map to views here: 4 is the track details button, 5 the queue button, 6 the
        // queue icon, 7 the reveal view, 2 the repeat button and 1 the shuffle button; slot 3 is
        // the track details container.
        super(dataBindingComponent, view, (AppCompatImageView) objs[4], (RelativeLayout) objs[5], (AppCompatImageView) objs[6], (AppCompatImageView) objs[7], (AppCompatImageView) objs[2], (AppCompatImageView) objs[1]);

        this.trackDetailsButton.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        trackDetailsContainer = (View) objs[3];
        this.trackDetailsContainer.setTag(null);

        this.queueButton.setTag(null);
        this.queueIcon.setTag(null);
        this.revealView.setTag(null);
        this.repeatButton.setTag(null);
        this.shuffleButton.setTag(null);
        this.setRootTag(view);

        // The ids given here select the onClick branch: 4 is queue, 2 repeat, 3 track details and
        // 1 shuffle.
        queueClickListener = new ClickHandler(this, 4);
        repeatClickListener = new ClickHandler(this, 2);

        trackDetailsClickListener = new ClickHandler(this, 3);

        shuffleClickListener = new ClickHandler(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onClick(int clickReferenceId) {
        PlayerSettingsViewModel viewModel;
        boolean viewModelIsLoaded;
        switch (clickReferenceId) {
            // Shuffle click: logs the user action, subscribes the model's shuffle toggle with a
            // ShuffleUiStateMapper, and keeps the resulting subscription in the model's
            // disposables.
            case 1:
                viewModel = this.viewModel;
                viewModelIsLoaded = viewModel != null;
                if (viewModelIsLoaded) {
                    viewModel.userActionLogger.log(UserAction.TALVEREL_TOGGLE_SHUFFLE);
                    Disposable disposable = RxExtensionsKt.subscribeSingle(viewModel.shuffleModeToggle.build(), new ShuffleUiStateMapper(viewModel));
                    viewModel.disposables.add(disposable);
                }
                break;
            // Repeat click follows the same steps, using the repeat toggle and a UiStateMapper.
            case 2:
                PlayerSettingsViewModel viewModel2 = this.viewModel;
                viewModelIsLoaded = viewModel2 != null;
                if (viewModelIsLoaded) {
                    viewModel2.userActionLogger.log(UserAction.TALVEREL_TOGGLE_REPEAT);
                    Disposable disposable = RxExtensionsKt.subscribeSingle(viewModel2.repeatModeToggle.build(), new UiStateMapper(viewModel2));
                    viewModel2.disposables.add(disposable);
                }
                break;
            // Track details click also does nothing while the current item value is null;
            // otherwise it navigates to a TrackLyric request built from the item's track, with
            // MAXI_PLAYER as parent page.
            case 3:
                PlayerSettingsViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    ObserveCurrentLyricsIdResponse playingItem = viewModel4.currentItemLiveData.getValue();
                    if (playingItem != null) {
                        ParentPage source = ParentPage.MAXI_PLAYER;
                        ContentPreview.Track track = playingItem.getTrack();
                        LyricRequest.TrackLyric destination = new LyricRequest.TrackLyric(track, source);
                        viewModel4.navigator.navigate(destination);
                    }
                }
                break;
            // Queue click picks open or close from qi.j_2.a applied to the isPlayingLiveData value
            // and Boolean.FALSE. Each branch logs its user action, tracks a QueueAction event with
            // TalveRel as source, and runs openQueue or closeQueue.
            case 4:
                PlayerSettingsViewModel viewModel3 = this.viewModel;
                viewModelIsLoaded = viewModel3 != null;
                if (viewModelIsLoaded) {
                    boolean isQueueClosed = qi.j_2.a(viewModel3.isPlayingLiveData.getValue(), Boolean.FALSE);
                    TrackingEventSink eventTracker = viewModel3.eventTracker;
                    UserActionLogger userActionLogger = viewModel3.userActionLogger;
                    if (isQueueClosed) {
                        userActionLogger.log(UserAction.TALVEREL_OPEN_QUEUE);
                        ActionType actionType = ActionType.OpenQueueView;
                        PlayerSource parentPage = PlayerSource.TalveRel;
                        eventTracker.track(new AppEvent.QueueAction(actionType, parentPage));
                        viewModel3.openQueue.run();
                    } else {
                        userActionLogger.log(UserAction.TALVEREL_CLOSE_QUEUE);
                        ActionType actionType = ActionType.CloseQueueView;
                        PlayerSource parentPage = PlayerSource.TalveRel;
                        eventTracker.track(new AppEvent.QueueAction(actionType, parentPage));
                        viewModel3.closeQueue.run();
                    }
                }
                break;
        }
    }

    @Override
    public final void setViewModel(@Nullable PlayerSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every value mask of executeBindings, so a new model makes all six
            // LiveData values be re-read and re-registered.
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int trackDetailsVisibility = 0;
        Boolean isQueueOpen = null;
        boolean isPlaybackModesEnabled = false;
        boolean isQueueEnabled = false;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets a fresh bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepeatMode repeatMode = null;
        ShuffleMode shuffleMode = null;
        PlayerSettingsViewModel viewModel = this.viewModel;
        // Each block below re-registers its slot even for a null model; passing null to
        // updateLiveDataRegistration detaches the slot from the previous model's LiveData.
        if ((dirtyFlags & 0xFF) != 0) {
            if ((dirtyFlags & 0xC1) != 0) {
                // Slot 0 is registered on repeatModeLiveData, and its value is read as a Boolean.
                LiveData trackDetailsAvailable = null;
                if (viewModel != null) {
                    trackDetailsAvailable = viewModel.repeatModeLiveData;
                }
                updateLiveDataRegistration(0, trackDetailsAvailable);
                // safeUnbox turns a null Boolean into false, so a missing model or value yields
                // the visibility for false.
                trackDetailsVisibility = VisibilityUtils.toVisibility(ViewDataBinding.safeUnbox(trackDetailsAvailable != null ? (Boolean) trackDetailsAvailable.getValue() : null));
            }

            if ((dirtyFlags & 0xC2) != 0) {
                LiveData queueOpen = null;
                if (viewModel != null) {
                    queueOpen = viewModel.isPlayingLiveData;
                }
                updateLiveDataRegistration(1, queueOpen);
                if (queueOpen != null) {
                    // Stays null when the model or value is missing; the reveal step then leaves
                    // the view untouched.
                    isQueueOpen = (Boolean) queueOpen.getValue();
                }
            }
            if ((dirtyFlags & 0xC4) != 0) {
                LiveData playbackModesEnabled = null;
                if (viewModel != null) {
                    playbackModesEnabled = viewModel.isShuffleEnabledLiveData;
                }
                updateLiveDataRegistration(2, playbackModesEnabled);
                isPlaybackModesEnabled = ViewDataBinding.safeUnbox(playbackModesEnabled != null ? (Boolean) playbackModesEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xC8) != 0) {
                // Slot 3 reads shuffleEnabledLiveData as a ShuffleMode, and slot 5 further down
                // reads repeatEnabledLiveData as a RepeatMode.
                LiveData shuffle = null;
                if (viewModel != null) {
                    shuffle = viewModel.shuffleEnabledLiveData;
                }
                this.updateLiveDataRegistration(3, shuffle);
                if (shuffle != null) {
                    shuffleMode = (ShuffleMode) shuffle.getValue();
                }
            }
            if ((dirtyFlags & 0xD0) != 0) {
                LiveData queueEnabled = null;
                if (viewModel != null) {
                    queueEnabled = viewModel.isLoadingLiveData;
                }

                updateLiveDataRegistration(4, queueEnabled);
                // A null value unboxes to false, so a missing model disables the queue button and
                // shows the disabled queue icon.
                isQueueEnabled = ViewDataBinding.safeUnbox(queueEnabled != null ? (Boolean) queueEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xE0) != 0) {
                LiveData repeatMode2 = null;
                if (viewModel != null) {
                    repeatMode2 = viewModel.repeatEnabledLiveData;
                }

                this.updateLiveDataRegistration(5, repeatMode2);
                if (repeatMode2 != null) {
                    repeatMode = (RepeatMode) repeatMode2.getValue();
                }
            }
        }
        // Click listeners are wired only on a full invalidation; setting a new model keeps the
        // existing handlers, which read this.viewModel at click time.
        if ((dirtyFlags & 0x80) != 0) {
            this.trackDetailsButton.setOnClickListener(trackDetailsClickListener);
            this.queueButton.setOnClickListener(queueClickListener);
            this.repeatButton.setOnClickListener(repeatClickListener);
            this.shuffleButton.setOnClickListener(shuffleClickListener);
        }
        if ((dirtyFlags & 0xC1) != 0) {
            // The button and its container always share one visibility, derived from the slot 0
            // value.
            this.trackDetailsButton.setVisibility(trackDetailsVisibility);
            trackDetailsContainer.setVisibility(trackDetailsVisibility);
        }
        if ((dirtyFlags & 0xD0) != 0) {
            this.queueButton.setEnabled(isQueueEnabled);
            AppCompatImageView queueIconView = queueIcon;
            qi.j_2.e("<this>", queueIconView);
            if (!isQueueEnabled) {
                queueIconView.setImageResource(R.drawable.icon_queue_disabled);
            } else {
                queueIconView.setImageResource(R.drawable.icon_queue);

            }
        }
        if ((dirtyFlags & 0xC2) != 0) {
            AppCompatImageView view = revealView;
            qi.j_2.e("<this>", view);
            // The animation runs only while the view is attached and the value is non-null, since
            // an animator cannot start on a detached view; otherwise nothing changes.
            if ((view.isAttachedToWindow()) && (!(isQueueOpen == null))) {
                int centerX = view.getWidth() / 2;
                int centerY = view.getHeight() / 2;
                // The radius reaches the view's corners: for a 100 by 60 view the center is (50,
                // 30) and hypot gives about 58.3, so the circle covers the whole view.
                float radius = (float) Math.hypot(centerX, centerY);
                // True grows the circle from radius 0 to the full radius; false plays the reverse.
                if (isQueueOpen) {
                    Animator animator;
                    // Made visible before the reveal starts so the growing circle is drawn.
                    view.setVisibility(View.VISIBLE);
                    animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0.0F, radius);
                    qi.j_2.d("createCircularReveal(...)", animator);
                    animator.start();

                } else {
                    // Shrinks the circle from the full radius to 0, with a HideViewOnAnimationEnd
                    // listener built on the same view.
                    Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, 0.0F);
                    qi.j_2.d("createCircularReveal(...)", animator);
                    animator.addListener(new HideViewOnAnimationEnd(view));
                    animator.start();

                }

            }

        }
        if ((dirtyFlags & 0xC4) != 0) {
            // The repeat and shuffle buttons share one enabled state from slot 2, which is false
            // when the value is missing.
            this.repeatButton.setEnabled(isPlaybackModesEnabled);
            this.shuffleButton.setEnabled(isPlaybackModesEnabled);
        }
        if ((dirtyFlags & 0xE0) != 0) {
            AppCompatImageView repeatButtonView = this.repeatButton;
            qi.j_2.e("<this>", repeatButtonView);
            qi.j_2.e("repeatUIMode", repeatMode);
            // Ordinals 0 to 3 each pick their own repeat drawable; any other ordinal reaches the
            // default branch, which throws.
            switch (repeatMode.ordinal()) {
                case 0:
                    repeatButtonView.setImageResource(R.drawable.icon_repeat_track);
                    break;
                case 1:
                    repeatButtonView.setImageResource(R.drawable.icon_repeat_playqueue);
                    break;
                case 2:
                    repeatButtonView.setImageResource(R.drawable.icon_repeat);
                    break;
                case 3:
                    repeatButtonView.setImageResource(R.drawable.icon_repeat_disabled);
                    break;
                default:
                    throw new eg.p();
            }
        }
        if ((dirtyFlags & 0xC8) != 0) {
            AppCompatImageView shuffleButton = this.shuffleButton;
            qi.j_2.e("<this>", shuffleButton);
            qi.j_2.e("shuffleUIMode", shuffleMode);
            // Ordinals 0 and 1 share the shuffle-on drawable, 2 and 3 each have their own, and any
            // other ordinal throws.
            switch (shuffleMode.ordinal()) {
                case 0:
                case 1:
                    shuffleButton.setImageResource(R.drawable.icon_shuffle_on);
                    break;
                case 2:
                    shuffleButton.setImageResource(R.drawable.icon_shuffle);
                    break;
                case 3:
                    shuffleButton.setImageResource(R.drawable.icon_shuffle_disabled);
                    break;
                default:
                    throw new eg.p();
            }
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits; 0x80 alone still matches every mask
            // in executeBindings, so all values and listeners are rebound.
            this.dirtyFlags = 0x80;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case maps one
        // observed LiveData to its change handler; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsTrackDetailsAvailable((LiveData) obj, fieldId);
            }
            case 1: {
                return onChangeViewModelIsQueueOpen((androidx.lifecycle.LiveData) obj, fieldId);
            }
            case 2: {
                return onChangeViewModelIsPlaybackModesEnabled((androidx.lifecycle.LiveData) obj, fieldId);
            }
            case 3: {
                return onChangeViewModelShuffleMode((androidx.lifecycle.LiveData) obj, fieldId);
            }
            case 4: {
                return onChangeViewModelIsQueueEnabled((androidx.lifecycle.LiveData) obj, fieldId);
            }
            case 5: {
                return onChangeViewModelRepeatMode((androidx.lifecycle.LiveData) obj, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsTrackDetailsAvailable(LiveData observable, int fieldId) {
        // Only field id 0 sets the bit and returns true, which makes the binding schedule a
        // rebind; other ids are ignored. The five handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsQueueOpen(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPlaybackModesEnabled(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShuffleMode(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsQueueEnabled(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepeatMode(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 38 is accepted, the same id passed to notifyPropertyChanged; any other
        // id returns false.
        boolean success = true;
        if (38 == variableId) {
            this.setViewModel((PlayerSettingsViewModel) variable);
        } else {
            success = false;
        }
        return success;
    }
}
