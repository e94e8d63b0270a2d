/*
 * Attaches a track event listener to the queue source when the app starts. Each dependency is
 * resolved from Koin on first access and then cached. start() rebuilds the queue source each time
 * the profile supplier's stream emits and adds a listener to the result. Failures are logged.
 */
package app.di

import android.app.Application
import android.util.Log
import app.analytics2.ScreenNameSink
import app.profile.usecase.ProfileSupplier
import items.ItemConsumer
import app.sync3.ItemSingleSource
import music.queue.playqueue.PlayQueueSource
import org.koin.android.ext.android.get
import app.rx.subscribeObservableWithError
import app.settings.usecase.SettingUpdateSink
import sources.SourceFactory

class AppInitializer(application: Application) : app.initializer.AppInitializer {
    /**
     * Koin lookups wait until first use, and SYNCHRONIZED makes concurrent first reads resolve the
     * dependency only once.
     */
    private val builderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.get<ProfileSupplier>()
    }

    private val sourceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.get<SourceFactory>()
    }

    private val queueBuilderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.get<ItemSingleSource>()
    }

    private val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.get<ItemConsumer>()
    }

    private val clientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.get<PlayQueueSource>()
    }

    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.get<ScreenNameSink>()
    }

    private val monitorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.get<SettingUpdateSink>()
    }

    override fun initialize() {

    }

    override fun start() {
        // An error from either stream ends the whole chain, so later profile emissions are no
        // longer handled.
        builderLazy.value
            .build()
            .switchMapSingle {
                queueBuilderLazy.value.build().map { builder ->
                    builder.addListener(
                        TrackEventListener(this)
                    )
                }
            }
            .subscribeObservableWithError(onError = {
                Log.e("AppInitializer", "Track listener setup stream terminated", it)
            })
    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }
}
