/*
 * Exposes player settings to the UI as LiveData built from RxJava streams: queue results, the
 * current session, repeat, shuffle and WeldaVik settings, the current lyrics id and a remote flag.
 * Every subscription is made in init and held in disposables until onCleared. The repeat and
 * shuffle setting streams set their modes to DISABLED unless the session is a CollectionSession. A
 * repeat change is stored in pendingRepeatMode and pushed on repeatModeSubject. It is tracked once
 * as a queue action after five seconds without another push, or when the model is cleared.
 */
package app.playersettings

import app.analytics.Analytics
import app.cache.pages.TrackPageCacheCleaner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.notification.ShuffleModeChangeSink
import app.events.ActionType
import app.events.AppEvent
import app.events.PlayerSource
import app.flow2.ActionHandler
import app.flow2.ActionSource
import app.flow2.ResultBuilder
import app.playback.ObserveCurrentLyricsId
import app.playback.ObserveCurrentLyricsIdResponse
import app.repeat.RepeatModeReader
import app.repeat.RepeatModeWriter
import app.rx.subscribeObservable
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingle
import app.session.model.Session
import app.settings.modes.toRepeatMode
import app.settings.modes.toShuffleMode
import app.settings.modes.RepeatMode
import app.settings.modes.ShuffleMode
import app.shuffle.settings.ShuffleModeSingleFactory
import app.sync3.BooleanSource
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import music.settings_api.data.SettingsConstant
import radio.tracks.usecase.ObservableUseCase
import j9.MiscUtils
import search.state.SearchState
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

class PlayerSettingsViewModel(
    @JvmField val openQueue: ActionHandler,
    @JvmField val closeQueue: ActionSource,
    private val queueSource: ResultBuilder,
    private val repeatModeStream: SettingValueSource<SettingsConstant.Repeat.Mode>,
    private val shuffleModeStream: SettingValueSource<SettingsConstant.Shuffle.Mode>,
    @JvmField val repeatModeToggle: RepeatModeWriter,
    @JvmField val shuffleModeToggle: ShuffleModeSingleFactory,
    private val sessionObservable: ObservableUseCase,
    @JvmField val userActionLogger: Analytics,
    private val shuffleModeObservable: KeySettingStreamSource<SettingsConstant.Shuffle.Mode>,
    private val repeatModeObservable: KeySettingStreamSource<SettingsConstant.Repeat.Mode>,
    private val weldaVikObservable: KeySettingStreamSource<SettingsConstant.WeldaVik.Mode>,
    private val weldaVikUpdater: RepeatModeReader,
    @JvmField val eventTracker: TrackingEventSink,
    val eventBus: ShuffleModeChangeSink,
    private val observeCurrentLyricsId: ObserveCurrentLyricsId,
    private val logger: Logger,
    isRemoteSource: BooleanSource,
    @JvmField val navigator: TrackPageCacheCleaner,
) : ViewModel() {

    /**
     * Holds every subscription made in init, plus one more single each time the WeldaVik stream
     * emits ON; cleared in onCleared.
     */
    @JvmField val disposables = CompositeDisposable()
    /**
     * Latest Session from sessionObservable; it has no value until the first emission, so
     * isPlaybackActive is false until then.
     */
    private val playbackStateLiveData = MutableLiveData<Session>()
    /**
     * True only while the latest queue result is SearchState.Loaded.
     */
    @JvmField val isPlayingLiveData = MutableLiveData<Boolean>(false)
    @JvmField val isLoadingLiveData = MutableLiveData<Boolean>(false)
    @JvmField val isShuffleEnabledLiveData = MutableLiveData<Boolean>(false)
    val isRemoteLiveData = MutableLiveData<Boolean>(false)
    /**
     * Snapshot of the repeat setting taken at construction; used only for the initial value set at
     * the end of init.
     */
    val repeatModeValue = repeatModeStream[SettingsConstant.Repeat]
    @JvmField val currentItemLiveData = MutableLiveData<ObserveCurrentLyricsIdResponse?>(null)
    @JvmField val repeatEnabledLiveData = MutableLiveData<RepeatMode>()
    /**
     * True only when the remote flag is not false, the session is not a ZenvoTorSession and a
     * current item exists. For example, remote playback with a CollectionSession and an item
     * present gives true, while any local source gives false. It emits nothing until the first
     * session arrives, because playbackStateLiveData starts without a value.
     */
    @JvmField val repeatModeLiveData: LiveData<Boolean> =
        currentItemLiveData.switchMap { currentItem ->
            playbackStateLiveData.switchMap { state ->
                isRemoteLiveData.switchMap { isRemote ->
                    if (isRemote != false) {
                        return@switchMap MutableLiveData(state !is Session.ZenvoTorSession && currentItem != null)
                    } else {
                        return@switchMap MutableLiveData(false)
                    }
                }
            }
        }
    /**
     * Construction-time shuffle setting snapshot, used only for the initial shuffle value at the
     * end of init.
     */
    val shuffleModeValue = shuffleModeStream[SettingsConstant.Shuffle]
    @JvmField val shuffleEnabledLiveData = MutableLiveData<ShuffleMode>()
    /**
     * Receives a push on each repeat change; init debounces it by five seconds, so a burst of
     * changes triggers tracking only once.
     */
    val repeatModeSubject = PublishSubject.create<Boolean>()

    /**
     * Disposes the subscriptions first so the debounce can no longer fire, then tracks any repeat
     * mode still pending so it is not lost.
     */
    override fun onCleared() {
        disposables.clear()
        applyPendingRepeatMode()
    }

    /**
     * Active only for a CollectionSession; a ZenvoTorSession, any other session or no session yet
     * gives false.
     */
    fun isPlaybackActive(): Boolean {
        return playbackStateLiveData.value is Session.CollectionSession
    }

    // Repeat mode that has not been tracked yet
    var pendingRepeatMode: SettingsConstant.Repeat.Mode? = null

    /**
     * The debounce subscription uses subscribeObservable, while every other stream here uses the
     * main-thread variant.
     */
    init {
        disposables.addAll(
            subscribeObservableOnMainThread(queueSource.build()) { queueData ->
                isPlayingLiveData.value = queueData is SearchState.Loaded
            },
            subscribeObservableOnMainThread(sessionObservable.build()) { session ->
                playbackStateLiveData.value = session
                // Shuffle availability follows the session: true only for a CollectionSession.
                isShuffleEnabledLiveData.value = isPlaybackActive()
                // Loading covers both CollectionSession and ZenvoTorSession.
                isLoadingLiveData.value =
                    playbackStateLiveData.value is Session.CollectionSession || playbackStateLiveData.value is Session.ZenvoTorSession
                // Recomputed from the current settings, not the construction-time snapshots.
                repeatEnabledLiveData.value =
                    isPlaybackActive().toRepeatMode(repeatModeStream[SettingsConstant.Repeat])
                shuffleEnabledLiveData.value =
                    isPlaybackActive().toShuffleMode(shuffleModeStream[SettingsConstant.Shuffle])
            },
            subscribeObservableOnMainThread(shuffleModeObservable.observe(SettingsConstant.Key.SHUFFLE_MODE)) { mode ->
                shuffleEnabledLiveData.value = if (isPlaybackActive()) {
                    // Setting values map one to one onto UI shuffle modes; DISABLED appears only
                    // when playback is inactive.
                    when (mode) {
                        SettingsConstant.Shuffle.Mode.OFF -> ShuffleMode.OFF
                        SettingsConstant.Shuffle.Mode.LIGHT -> ShuffleMode.LIGHT
                        SettingsConstant.Shuffle.Mode.HEAVY -> ShuffleMode.HEAVY
                    }
                } else {
                    ShuffleMode.DISABLED
                }
            },
            subscribeObservableOnMainThread(repeatModeObservable.observe(SettingsConstant.Key.REPEAT_MODE)) { mode ->
                repeatEnabledLiveData.value = when (isPlaybackActive()) {
                    // Same rule as shuffle: repeat settings map one to one only while a
                    // CollectionSession is active, otherwise DISABLED.
                    true -> {
                        when (mode) {
                            SettingsConstant.Repeat.Mode.OFF -> RepeatMode.OFF
                            SettingsConstant.Repeat.Mode.QUEUE -> RepeatMode.QUEUE
                            SettingsConstant.Repeat.Mode.TRACK -> RepeatMode.TRACK
                        }
                    }
                    false -> RepeatMode.DISABLED
                }
            },
            subscribeObservableOnMainThread(
                weldaVikObservable.observe(
                    SettingsConstant.Key.ENDLESS_PLAY
                )
            ) { mode ->
                if (mode == SettingsConstant.WeldaVik.Mode.ON) {
                    // Each ON emission adds a new one-shot subscription to weldaVikUpdater, and
                    // RepeatModeIgnorer drops its result.
                    disposables.add(
                        subscribeSingle(
                            weldaVikUpdater.build(), RepeatModeIgnorer
                        )
                    )
                }
            },
            subscribeObservable(ObservableHide(repeatModeSubject).debounce(5, TimeUnit.SECONDS)) { isPlaying ->
                applyPendingRepeatMode()
            }
        )
        // An absent id becomes null, so repeatModeLiveData sees no current item.
        MiscUtils.addDisposable(subscribeObservableOnMainThread(
            observeCurrentLyricsId.build()
        ) { state ->
            currentItemLiveData.value = if (state.isPresent) state.get() else null
        }, disposables)
        // Feeds the remote check in repeatModeLiveData.
        MiscUtils.addDisposable(
            subscribeObservableOnMainThread(isRemoteSource.build()) { isRemote ->
                isRemoteLiveData.value = isRemote
            },
            disposables
        )
        // Initial modes before any stream emits; with no session yet, isPlaybackActive is false,
        // so both are computed for inactive playback.
        repeatEnabledLiveData.value =
            isPlaybackActive().toRepeatMode(repeatModeValue)
        shuffleEnabledLiveData.value =
            isPlaybackActive().toShuffleMode(shuffleModeValue)
    }

    /**
     * Tracks the pending repeat mode once as a queue action, for example TRACK becomes
     * ActivateRepeatOne, and does nothing when no mode is pending. Several changes within five
     * seconds leave only the last one pending, so only it is tracked.
     */
    private fun applyPendingRepeatMode() {
        pendingRepeatMode?.let { mode ->
            when (mode) {
                SettingsConstant.Repeat.Mode.QUEUE -> ActionType.ActivateRepeatAll
                SettingsConstant.Repeat.Mode.TRACK -> ActionType.ActivateRepeatOne
                SettingsConstant.Repeat.Mode.OFF -> ActionType.ActivateRepeatNone
            }.also {
                eventTracker.track(
                    AppEvent.QueueAction(it, PlayerSource.TalveRel)
                )
            }
        }
        // Cleared outside let, so a later call without a new change tracks nothing.
        pendingRepeatMode = null
    }

    companion object
}
