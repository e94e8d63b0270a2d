package app.remote

import android.app.Application
import app.di.KoinScopeResolver
import app.downloads.stop.AltStatusFlowSource
import app.downloads.stop.StatusFlowSource
import app.initializer.AppInitializer
import app.playback.event.PlaybackSessionEvent
import app.playback.session.SyncPlaybackSessionUseCase
import app.playback.source.SourceFactory
import app.queue.model.QueueStartMode
import app.rx.subscribeCompletable
import cast.state.RemoteClientEvent
import errorhandlers.ErrorConsumers
import filters.SessionPredicates
import io.reactivex.rxjava3.core.Completable

/**
 * Hands each remote client event of a cast session (CastRemoteController sends them to
 * AltStatusConsumer) on to the remote client source, one after another, from the start; stops the
 * phone's playback when a cast session turns active.
 */
class RemoteClientEventsInitializer(private val app: Application) : AppInitializer {
    override fun start() {
        val koin = KoinScopeResolver.getKoin(app)
        val remoteClientSource = koin.get<RemoteClientSource>()
        koin.get<AltStatusFlowSource>().build()
            .concatMapSingle { remoteClientSource.handleRemoteClientChange(it).doOnError(ErrorConsumers.ON_ERROR).onErrorComplete().toSingleDefault(it) }
            // A new session plays the phone's queue from where the phone is, then follows the repeat mode until the next
            // event: the local-to-remote sync that app/sync2's SyncApplication runs on its missing SyncEvent.SyncLocal stream.
            .switchMapCompletable {
                if (it !is RemoteClientEvent.Established) Completable.complete()
                else koin.get<SyncPlaybackSessionUseCase>().map(PlaybackSessionEvent.Sync(QueueStartMode.SYNC_TO_LOCAL_PROGRESS))
                    .doOnError(ErrorConsumers.ON_ERROR).onErrorComplete()
            }
            .subscribe()
        // The phone stops playing when the device's session turns active: app/sync2's SyncApplication (out) runs
        // SyncJobProvider's stop step on these states.
        koin.get<StatusFlowSource>().build()
            .filter(SessionPredicates.FILTER)
            .flatMapCompletable { koin.get<SourceFactory>().build() }
            .subscribeCompletable()
    }
}
