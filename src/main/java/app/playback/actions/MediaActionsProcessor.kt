/*
 * Turns each media action from a ResultStore into Completable work paired with a desired audio
 * focus state, runs it, and emits that state. build() maps each action through
 * MediaActionDependencies into an AudioFocusMediaAction. resolveAudioFocusAction then chooses
 * which Completable runs, using the focus decider and whether the player is playing, and may stop
 * playback first. A failed action still yields its desired state, because ErrorHandler substitutes
 * it. ErrorAction items take their own path through h_2 and are merged with the rest.
 */
package app.playback.actions

import app.downloads.stop.BooleanSupplier
import app.mediaaction.AudioFocusMediaAction
import app.mediaaction.AudioFocusState
import app.mediaaction.MediaActionDependencies
import app.playback.control.PlayingCheck
import app.playback.control.StopAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.mixed.h_2
import logging.ErrorLogger
import app.media.MediaAction.StreamContent as AudioFocusAction
import app.media.MediaAction.CacheAction
import app.media.MediaAction.TrackContent as ContentAction
import app.media.MediaAction.DownloadAction
import app.media.MediaAction.Resume as ErrorAction
import app.media.MediaAction.StreamItem as MediaSourceAction
import app.media.MediaAction.Play as PlaybackAction
import app.media.MediaAction.TrackItem as PlaylistAction
import app.media.MediaAction.Stop as SettingsAction
import app.media.MediaAction.TrackAction
import app.media.MediaAction.SeekTo as UserAction
import app.result.ResultStore

internal class MediaActionsProcessor : MediaActionSource {

    /**
     * Provides the per-type sources that turn each incoming action into a Completable.
     */
    private val mediaActionMapper: MediaActionDependencies

    /**
     * Its build() stream supplies the media actions this processor reacts to.
     */
    private val volumeProvider: ResultStore

    /**
     * Reports whether the player is playing; a true value lets GAIN actions run their main action.
     */
    private val playerAction: PlayingCheck

    /**
     * Run before ABANANDON and KILL_SERVICE actions whenever the focus decider returns false.
     */
    private val stopAction: StopAction

    /**
     * When true, GAIN actions run their main action and stop calls are skipped.
     */
    private val focusDecider: BooleanSupplier

    constructor(
        playerAction: PlayingCheck,
        stopAction: StopAction,
        mediaActionMapper: MediaActionDependencies,
        volumeProvider: ResultStore,
        focusDecider: BooleanSupplier
    ) {
        this.playerAction = playerAction
        this.stopAction = stopAction
        this.mediaActionMapper = mediaActionMapper
        this.volumeProvider = volumeProvider
        this.focusDecider = focusDecider
    }

    /**
     * Both suppliers and stopAction are invoked when this method is called, before the returned
     * Single is subscribed. The chosen Completable is then ended with the desired state, and any
     * error is routed to ErrorHandler, which logs it and emits the same state.
     */
    private fun resolveAudioFocusAction(audioFocusMediaAction: AudioFocusMediaAction): Single<AudioFocusState> =
        when (audioFocusMediaAction.desiredAudioFocusState) {
            AudioFocusState.GAIN -> {
                when {
                    // Either check alone is enough. For example, decider false and playing true
                    // still runs the main action; both false falls to the backup.
                    focusDecider.get() || playerAction.get() -> audioFocusMediaAction.action
                    else -> audioFocusMediaAction.backupActionWithoutFocus
                        ?: audioFocusMediaAction.action.apply {
                            // Reached only when both checks are false and there is no backup.
                            // apply logs the message and returns the main action itself, so that
                            // action still runs.
                            ErrorLogger.logMessage("Backup action is null and we did not have focus for: $audioFocusMediaAction")
                        }
                }
            }
            // ABANANDON and KILL_SERVICE behave the same here: they stop only when the decider
            // returns false, then run the main action in both cases.
            AudioFocusState.ABANANDON -> {
                if (!focusDecider.get()) {
                    stopAction.run()
                }
                audioFocusMediaAction.action
            }
            AudioFocusState.KILL_SERVICE -> {
                if (!focusDecider.get()) {
                    stopAction.run()
                }
                audioFocusMediaAction.action
            }
            // NO_CHANGE skips both the focus checks and the stop.
            AudioFocusState.NO_CHANGE -> {
                audioFocusMediaAction.action
            }
        }.toSingleDefault(audioFocusMediaAction.desiredAudioFocusState)
            .onErrorResumeNext(ErrorHandler<Throwable, Single<AudioFocusState>>(audioFocusMediaAction))

    /**
     * Both merged branches subscribe to the mapped stream, so each emission is mapped once per
     * branch. Each branch keeps only its own kind, and flatMapSingle lets the non-error actions
     * overlap.
     */
    override fun build(): Observable<out AudioFocusState> {
        val audioFocusMediaActions = volumeProvider.build().map {
            with(mediaActionMapper) {
                // The subtype picks the source. PlaybackAction, ErrorAction, UserAction and
                // AudioFocusAction pass their value, and UserAction's value is converted with
                // toInt() first.
                val action: Completable = when (it) {
                    is PlaybackAction -> playbackSource.map(it.value)
                    is ErrorAction -> errorSource.map(it.value)
                    is ContentAction -> contentSource.build()
                    is PlaylistAction -> playlistSource.build()
                    is UserAction -> userSource.map(it.value.toInt())
                    is TrackAction -> trackSource.build()
                    is SettingsAction -> settingsSource.build()
                    is DownloadAction -> downloadSource.build()
                    is CacheAction -> cacheSource.build()
                    is AudioFocusAction -> audioFocusSource.map(it.value)
                    is MediaSourceAction -> mediaActionSource.build()
                }
                // PlaybackAction, AudioFocusAction and ContentAction want GAIN. PlaylistAction and
                // MediaSourceAction want ABANANDON, SettingsAction wants KILL_SERVICE, and all
                // others want NO_CHANGE. Only PlaybackAction gets a backup: the errorSource action
                // built from the same value, which runs when GAIN checks both fail.
                AudioFocusMediaAction(
                    originalMediaAction = it,
                    action = action,
                    desiredAudioFocusState = when (it) {
                        is PlaybackAction -> AudioFocusState.GAIN
                        is AudioFocusAction -> AudioFocusState.GAIN
                        is ContentAction -> AudioFocusState.GAIN
                        is PlaylistAction -> AudioFocusState.ABANANDON
                        is MediaSourceAction -> AudioFocusState.ABANANDON
                        is SettingsAction -> AudioFocusState.KILL_SERVICE
                        else -> AudioFocusState.NO_CHANGE
                    },
                    backupActionWithoutFocus = when (it) {
                        is PlaybackAction -> errorSource.map(it.value)
                        else -> null
                    }
                )
            }
        }
        // Error actions are resolved in a separate stream and merged back in.
        return Observable.merge(
            audioFocusMediaActions
                .filter { it.originalMediaAction !is ErrorAction }
                .flatMapSingle { resolveAudioFocusAction(it) },
            h_2(
                audioFocusMediaActions.filter { it.originalMediaAction is ErrorAction },
                Function<AudioFocusMediaAction, Single<AudioFocusState>> { resolveAudioFocusAction(it) }
            )
        )
    }

}
