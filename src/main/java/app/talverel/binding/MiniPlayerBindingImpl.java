/*
 * Binds a PlayerViewModel to the miniplayer views: cover art, two text lines, the playback and
 * streaming buttons, a seek bar, a loading indicator and a pager. Seven LiveData values from the
 * view model each own one dirty bit, from 0x1 to 0x40, which is set through onFieldChange.
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings copies and clears these
 * bits, re-reads and re-registers only the LiveData they select, then updates only the views that
 * depend on them. Clicks on three views reach onClick through ClickHandler instances numbered 1 to
 * 3.
 */
package app.talverel.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.e247.telmore.R;

import images.ImageUrlSigner;
import callback.ClickHandler;
import bindings.BindingAdapters;
import app.player.PlayerViewModel;
import app.result.Result;
import app.streaming.StreamingState;
import app.playback.display.DisplayablePlaybackItem;
import app.rx.RxExtensionsKt;
import app.ui.ViewBindingAdapters;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import music.atomic_ui.seek.AnimatingProgressBar;
import music.core.crashlytics.UserAction;
import playback3.PlaybackProgress;

/**
 * Binding for the miniplayer layout.
 */
@SuppressWarnings("RestrictedApi")
public final class MiniPlayerBindingImpl extends PagerScreenBinding implements ClickHandler.ClickListener {

    /**
     * Slot 4 of the mapped views, the one view not handed to the base constructor. It is shown
     * only while isPlaying is true.
     */
    public final LinearLayout controlsLayout2;
    /**
     * Each handler calls onClick with its own number: 2 toggles playback, 3 toggles streaming and
     * 1 opens. executeBindings attaches them to the icon button, the shuffle button and the root
     * layout.
     */
    public final ClickHandler playbackListener;
    public final ClickHandler streamingListener;
    public final ClickHandler openListener;

    /**
     * Gives five layout ids slots 11 to 15 of the 16-slot array that mapBindings fills, so the
     * constructor can pick those views out by index.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x100.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.coverContainer, 11);
        viewIndexMap.put(R.id.animation_view, 12);
        viewIndexMap.put(R.id.playbackButtonContainer, 13);
        viewIndexMap.put(R.id.castButtonContainer, 14);
        viewIndexMap.put(R.id.castButtonButton, 15);
    }

    public MiniPlayerBindingImpl(final View root, final DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 16, null, viewIndexMap));
    }

    /**
     * Slots 0 to 3 and 5 to 10 go to the base constructor, slot 4 becomes controlsLayout2, and
     * slots 11 to 15 come from viewIndexMap. Tags on the bound views are cleared once mapping is
     * done.
     */
    private MiniPlayerBindingImpl(final View root, final DataBindingComponent component, final Object[] bindings) {
        super(component, root,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[7],
                (AnimatingProgressBar) bindings[10],
                (ProgressBar) bindings[9],
                (AppCompatImageView) bindings[8],
                (ViewPager2) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        FragmentContainerView castButtonButton = (FragmentContainerView) bindings[15];
        ConstraintLayout coverContainer = (ConstraintLayout) bindings[11];
        FrameLayout playbackButtonContainer = (FrameLayout) bindings[13];
        LinearLayout castButtonContainer = (LinearLayout) bindings[14];
        LottieAnimationView animationView = (LottieAnimationView) bindings[12];
        this.coverImage.setTag(null);
        this.controlsLayout.setTag(null);
        this.controlsLayout2 = (LinearLayout) bindings[4];
        this.controlsLayout2.setTag(null);
        this.rootLayout.setTag(null);
        this.iconButton.setTag(null);
        this.seekBar.setTag(null);
        this.loadingIndicator.setTag(null);
        this.shuffleButton.setTag(null);
        this.pager.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        playbackListener = new ClickHandler(this, 2);
        streamingListener = new ClickHandler(this, 3);
        openListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Runs a click routed from one of the three ClickHandlers: 1 opens the talverel, 2 toggles
     * playback and 3 toggles streaming. With no view model set, a click does nothing. Each
     * resulting subscription goes into the view model's disposables, so the view model owns its
     * lifetime.
     */
    @Override
    public final void onClick(int control) {
        PlayerViewModel playerViewModel = mViewModel;
        if (control == 3) {
            if (playerViewModel != null) {
                playerViewModel.eventTracker.log(UserAction.MINIPLAYER_TOGGLE_STREAMING);
                Disposable disposable = RxExtensionsKt.subscribeBy(playerViewModel.toggleStreamingCommand.build(), null, null, 3);
                playerViewModel.disposables.add(disposable);
            }
        } else if (control == 2) {
            if (playerViewModel != null) {
                playerViewModel.eventTracker.log(UserAction.MINIPLAYER_TOGGLE_PLAYBACK);
                Disposable disposable = RxExtensionsKt.subscribeBy(playerViewModel.togglePlaybackCommand.build(), null, null, 3);
                playerViewModel.disposables.add(disposable);
            }
        } else if (control == 1) {
            if (playerViewModel != null) {
                playerViewModel.eventTracker.log(UserAction.MINIPLAYER_OPEN_TALVEREL);
                Disposable disposable = RxExtensionsKt.subscribeBy(playerViewModel.openTalverelCommand.build(), null, null, 3);
                playerViewModel.disposables.add(disposable);
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable PlayerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every LiveData read mask, so a new view model, or null, makes
            // the next pass re-read and re-register all seven values.
            dirtyFlags |= 0x80L;
        }
        // 38 is the id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while binding
        // runs sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PlayerViewModel viewModel = mViewModel;
        // These are the defaults used when the view model or a LiveData value is null: false, 0 or
        // null. With no view model, isPlaying reads as false and its inverse as true.
        Result playerViewModelPlaybackSessionValueValue = null;
        StreamingState playerViewModelNowPlayingValue = null;
        boolean playerViewModelIsBufferingValueValue = false;
        String playerViewModelCurrentPlaylistValueSubtitle = null;
        String playerViewModelCurrentPlaylistValueTitle = null;
        String playerViewModelCurrentPlaylistValueUrl = null;
        boolean playerViewModelIsPlayingValueValue = false;
        boolean playerViewModelIsPlayingValueValueJavaLangObjectNotNull = false;
        int playerViewModelRetryCountValueJavaLangObjectNull = 0;
        int playerViewModelPlaybackProgressValueDuration = 0;
        int playerViewModelPlaybackProgressValueProgress = 0;

        // 0x1ff covers all nine bits. Each block below tests one LiveData bit plus 0x80 and 0x100.
        // For example, a new retryCount sets 0x20, so only the 0x1a0 block is re-read and only the
        // loading indicator's progress is reapplied.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // updateLiveDataRegistration ties observer slot 0 to whatever LiveData the current
            // view model returns, so the slot follows a replaced view model. onFieldChange later
            // receives slot 0 for its changes.
            if ((dirtyFlags & 0x181L) != 0) {
                // Read playbackSession from view model
                final LiveData<Result> playbackSession = (viewModel != null) ? viewModel.getPlaybackSession() : null;
                // track playback session push in bindings
                updateLiveDataRegistration(0, playbackSession);

                if (playbackSession != null) {
                    // read playbackSession from LiveData
                    playerViewModelPlaybackSessionValueValue = playbackSession.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                // Read nowPlaying from view model
                final LiveData<StreamingState> nowPlaying = (viewModel != null) ? viewModel.getNowPlaying() : null;
                // track nowPlaying push in bindings
                updateLiveDataRegistration(1, nowPlaying);

                if (nowPlaying != null) {
                    // now playing from live data
                    playerViewModelNowPlayingValue = nowPlaying.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                // Read isBuffering from view model
                final LiveData<Boolean> isBuffering = (viewModel != null) ? viewModel.isBuffering() : null;
                // track isBuffering push in bindings
                updateLiveDataRegistration(2, isBuffering);

                // make sure unboxing the nullable type
                playerViewModelIsBufferingValueValue = ViewDataBinding.safeUnbox(isBuffering != null ? isBuffering.getValue() : null);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                // Read currentPlaylist from view model
                final LiveData<DisplayablePlaybackItem> currentPlaylist = (viewModel != null) ? viewModel.getCurrentPlaylist() : null;
                // track currentPlaylist push in bindings
                updateLiveDataRegistration(3, currentPlaylist);

                // A null item leaves the subtitle, title and cover URL null, so both texts are
                // cleared and no image is loaded.
                DisplayablePlaybackItem playerViewModelCurrentPlaylistValue = null;
                if (currentPlaylist != null) {
                    // read currentPlaylist from LiveData
                    playerViewModelCurrentPlaylistValue = currentPlaylist.getValue();
                }

                // get values
                if (playerViewModelCurrentPlaylistValue != null) {
                    // read currentPlaylist.subtitle
                    playerViewModelCurrentPlaylistValueSubtitle = playerViewModelCurrentPlaylistValue.subtitle;
                    // read currentPlaylist.title
                    playerViewModelCurrentPlaylistValueTitle = playerViewModelCurrentPlaylistValue.title;
                    // read currentPlaylist.url
                    playerViewModelCurrentPlaylistValueUrl = playerViewModelCurrentPlaylistValue.getCoverUrl();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // Read isPlaying from view model
                final LiveData<Boolean> isPlaying = (viewModel != null) ? viewModel.isPlaying() : null;
                // track isPlaying push in bindings
                updateLiveDataRegistration(4, isPlaying);

                // make sure unboxing the nullable type
                playerViewModelIsPlayingValueValue = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
                // Holds the inverse of isPlaying and drives the views that are shown while
                // playback is not running.
                playerViewModelIsPlayingValueValueJavaLangObjectNotNull = ViewDataBinding.safeUnbox(!playerViewModelIsPlayingValueValue);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                // Read retryCount from view model
                final LiveData<Integer> retryCount = (viewModel != null) ? viewModel.getRetryCount() : null;
                // track retryCount push in bindings
                updateLiveDataRegistration(5, retryCount);

                // make sure unboxing the nullable type
                playerViewModelRetryCountValueJavaLangObjectNull = ViewDataBinding.safeUnbox(retryCount != null ? retryCount.getValue() : null);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                // Read playbackProgress from view model
                final LiveData<PlaybackProgress> playbackProgress = (viewModel != null) ? viewModel.getProgress() : null;
                // track progress push in bindings
                updateLiveDataRegistration(6, playbackProgress);

                // Duration and position are read in milliseconds, and a null PlaybackProgress
                // leaves both at 0.
                PlaybackProgress playerViewModelPlaybackProgressValue = null;
                if (playbackProgress != null) {
                    // read progress from LiveData
                    playerViewModelPlaybackProgressValue = playbackProgress.getValue();
                }

                if (playerViewModelPlaybackProgressValue != null) {
                    // read playbackProgress.duration
                    playerViewModelPlaybackProgressValueDuration = playerViewModelPlaybackProgressValue.durationMillis;
                    // read playbackProgress.progress
                    playerViewModelPlaybackProgressValueProgress = playerViewModelPlaybackProgressValue.progressMillis;
                }
            }
        }

        // Runs when the current item changes, the view model is replaced or the binding is fully
        // invalidated.
        if ((dirtyFlags & 0x188L) != 0) {
            ImageView coverImage = this.coverImage;
            Lazy<ImageUrlSigner> cacheKeyProviderLazy = BindingAdapters.cacheKeyProvider;
            // A null or blank URL skips the load, so the cover keeps whatever image it already
            // shows.
            if (playerViewModelCurrentPlaylistValueUrl != null && !StringsKt.isBlank(playerViewModelCurrentPlaylistValueUrl)) {
                // The signed URL becomes the cache key, which is only used when the URL fails the
                // stability check below.
                String cacheKey = BindingAdapters.cacheKeyProvider.getValue().sign(playerViewModelCurrentPlaylistValueUrl);
                boolean isStable = BindingAdapters.imageUrlChecker.getValue().check(playerViewModelCurrentPlaylistValueUrl);
                // Loading through the application context ties the request to the application
                // lifecycle rather than to an activity or fragment.
                RequestBuilder<Drawable> request = Glide.with(coverImage.getContext().getApplicationContext())
                        .load(playerViewModelCurrentPlaylistValueUrl)
                        .fitCenter();
                // Stable URLs are cached by URL alone. Other URLs carry the signed key as their
                // Glide signature, so a different key yields a separate cache entry.
                if (!isStable) {
                    request = request.signature(new ObjectKey(cacheKey));
                }
                int dimensionPixelSize = coverImage.getResources().getDimensionPixelSize(R.dimen.miniplayer_height);
                // Example: if miniplayer_height resolves to 160 px and the view is still 0 px
                // high, the image is requested at 160 by 160 and shown without a transition.
                if (coverImage.getHeight() < dimensionPixelSize) {
                    // view not laid out at full size yet, load at miniplayer height
                    request.override(dimensionPixelSize).into(coverImage);
                } else {
                    // Once the view is at least that tall, the image fades in over 300 ms at the
                    // view's own size.
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade(300);
                    request.transition(transitionOptions).into(coverImage);
                }
            }
            TextViewBindingAdapter.setText(this.titleText, playerViewModelCurrentPlaylistValueSubtitle);
            TextViewBindingAdapter.setText(this.subtitleText, playerViewModelCurrentPlaylistValueTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // controlsLayout follows isBuffering only, and none of the other flags touch it.
            ViewBindingAdapters.setVisibleOrInvisible(this.controlsLayout, playerViewModelIsBufferingValueValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // controlsLayout2 and the shuffle button follow isPlaying, while the icon button, seek
            // bar, loading indicator and pager follow its inverse. The two groups therefore swap
            // when playback starts or stops.
            ViewBindingAdapters.setVisibleOrGone(this.controlsLayout2, playerViewModelIsPlayingValueValue);
            ViewBindingAdapters.setVisibleOrGone(this.iconButton, playerViewModelIsPlayingValueValueJavaLangObjectNotNull);
            ViewBindingAdapters.setVisibleOrGone(this.seekBar, playerViewModelIsPlayingValueValueJavaLangObjectNotNull);
            ViewBindingAdapters.setVisibleOrGone(this.loadingIndicator, playerViewModelIsPlayingValueValueJavaLangObjectNotNull);
            ViewBindingAdapters.setVisibleOrGone(this.shuffleButton, playerViewModelIsPlayingValueValue);
            ViewBindingAdapters.setVisibleOrGone(this.pager, playerViewModelIsPlayingValueValueJavaLangObjectNotNull);
        }
        // Bit 0x100 comes only from invalidateAll, so listeners and text view setup run on the
        // first bind and on later full invalidations, not on value changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(openListener);
            this.iconButton.setOnClickListener(playbackListener);
            this.shuffleButton.setOnClickListener(streamingListener);
            ViewBindingAdapters.setupTextView(this.titleText);
            ViewBindingAdapters.setupTextView(this.subtitleText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The playback icon follows the session Result, which is null when there is no view
            // model or no value.
            BindingAdapters.setPlaybackStateIcon(this.iconButton, playerViewModelPlaybackSessionValueValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The max is set first so the progress is applied against the current duration, with
            // both values in milliseconds.
            this.seekBar.setMax(playerViewModelPlaybackProgressValueDuration);
            BindingAdapters.setSmoothProgress(this.seekBar, playerViewModelPlaybackProgressValueProgress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The retry count, or 0 when it is unknown, drives the loading indicator's progress.
            BindingAdapters.setSmoothProgress(this.loadingIndicator, playerViewModelRetryCountValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The streaming icon follows nowPlaying, which is null when there is no view model or
            // no value.
            BindingAdapters.setStreamingStateIcon(this.shuffleButton, playerViewModelNowPlayingValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them: 0x100 alone falls inside every mask, so
            // the next pass redoes every read, view update and listener.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaybackSession((androidx.lifecycle.LiveData<Result>) object, fieldId);
            case 1 :
                return onChangeViewModelNowPlaying((androidx.lifecycle.LiveData<StreamingState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBuffering((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPlaylist((androidx.lifecycle.LiveData<DisplayablePlaybackItem>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRetryCount((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaybackProgress((androidx.lifecycle.LiveData<PlaybackProgress>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change. It sets the session bit 0x1 and returns true so the
     * base binding schedules a rebind; any other id returns false.
     */
    private boolean onChangeViewModelPlaybackSession(androidx.lifecycle.LiveData<Result> ViewModelPlaybackSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-reads nowPlaying and resets the streaming icon.
     */
    private boolean onChangeViewModelNowPlaying(androidx.lifecycle.LiveData<StreamingState> ViewModelNowPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads isBuffering and updates controlsLayout.
     */
    private boolean onChangeViewModelIsBuffering(androidx.lifecycle.LiveData<Boolean> ViewModelIsBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads the current item, which feeds the cover image and both text lines.
     */
    private boolean onChangeViewModelCurrentPlaylist(androidx.lifecycle.LiveData<DisplayablePlaybackItem> ViewModelCurrentPlaylist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads isPlaying and redoes the six visibility updates.
     */
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads retryCount for the loading indicator.
     */
    private boolean onChangeViewModelRetryCount(LiveData<Integer> ViewModelRetryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads progress for the seek bar's max and position.
     */
    private boolean onChangeViewModelPlaybackProgress(androidx.lifecycle.LiveData<PlaybackProgress> ViewModelPlaybackProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
