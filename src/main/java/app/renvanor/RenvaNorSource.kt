/*
 * Turns player state into reporting work. While stateSource emits true, only NoneEvent comes out.
 * Otherwise each distinct PlaybackEvent from the player state goes to one handler: track events
 * run the report provider, toggle events call the toggle mapper with false, and reset events run
 * the reset action.
 */
package app.renvanor

import app.downloads.stop.BooleanFlowSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playbackevent.PlaybackEvent
import player.control.MediaPlayerStateSource
import rxutil.toCompletable

class RenvaNorSource(
    private val reportSource: RenvaNorProvider,
    private val toggleSource: PlaybackToggleMapper,
    private val trackSource: MediaPlayerStateSource,
    private val resetSource: PlaybackResetAction,
    private val stateSource: BooleanFlowSource
) : RenvaNorSupplier {

    /**
     * switchMap drops the player-state stream whenever the flag changes, and distinctUntilChanged
     * emits repeated states with the same event only once.
     */
    fun buildStateEvents(): Observable<PlaybackEvent> {
        return stateSource.build()
            .switchMap<PlaybackEvent> { isViewing -> when (isViewing) {
				// This NoneEvent makes the track branch below cancel any running report stream.
				true -> Observable.just(PlaybackEvent.NoneEvent)
                else -> trackSource.build().map(PlaybackEventMapper(this)).distinctUntilChanged()
            }
            }
    }

    override fun build(): Observable<out RenvaNor> {
        // Each branch subscribes to its own buildStateEvents chain. Any new event cancels a
        // running report stream, while toggle and reset complete empty and add no values.
        return Observable.merge<RenvaNor>(
            buildStateEvents().switchMap<RenvaNor> { buildRenvaNorEvent -> when (buildRenvaNorEvent) {
                is PlaybackEvent.TrackEvent -> reportSource.build()
                else -> Observable.empty()
            } },
            buildStateEvents().flatMapMaybe<RenvaNor> { buildRenvaNorEvent -> when (buildRenvaNorEvent) {
                is PlaybackEvent.ToggleEvent -> toggleSource.map(false).toMaybe()
                else -> Maybe.empty()
            } },
            buildStateEvents().flatMapMaybe<RenvaNor> { buildRenvaNorEvent -> when (buildRenvaNorEvent) {
                is PlaybackEvent.ResetEvent -> resetSource.toCompletable().toMaybe()
                else -> Maybe.empty()
            } }
        )
    }
}
