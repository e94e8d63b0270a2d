package app.remote

import android.app.Application
import app.di.KoinScopeResolver
import app.downloads.stop.AltStatusFlowSource
import app.initializer.AppInitializer
import errorhandlers.ErrorConsumers

/**
 * Hands each remote client event of a cast session (CastRemoteController sends them to
 * AltStatusConsumer) on to the remote client source, one after another, from the start.
 */
class RemoteClientEventsInitializer(private val app: Application) : AppInitializer {
    override fun start() {
        val koin = KoinScopeResolver.getKoin(app)
        val remoteClientSource = koin.get<RemoteClientSource>()
        koin.get<AltStatusFlowSource>().build()
            .concatMapCompletable { remoteClientSource.handleRemoteClientChange(it).doOnError(ErrorConsumers.ON_ERROR).onErrorComplete() }
            .subscribe()
    }
}
