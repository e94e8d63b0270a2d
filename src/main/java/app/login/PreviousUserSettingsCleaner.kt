/*
 * App initializer whose start subscribes on the main thread to a BroadcastSource fetched from
 * Koin. For each emission it builds a request for NukePreviousUserSettingsWorker and passes it, in
 * a one-element list, to a0_2.b(application).a. initialize, onLowMemory and onTrimMemory do
 * nothing.
 */
package app.login

import android.app.Application
import app.initializer.AppInitializer
import app.rx.subscribeObservableOnMainThread
import app.sync3.BroadcastSource
import app.workmanager.db.a0_2
import music.login_ui.nuke.NukePreviousUserSettingsWorker
import org.koin.android.ext.android.getKoin

class PreviousUserSettingsCleaner(
    private val application: Application
) : AppInitializer {

    /**
     * The Koin lookup is deferred until start first reads value, so Koin must be set up by then.
     * SYNCHRONIZED mode makes the lookup happen once even if several threads race.
     */
    private val workManagerLazy: Lazy<BroadcastSource> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { application.getKoin().get<BroadcastSource>() },
    )

    override fun initialize() = Unit

    override fun start() {
        subscribeObservableOnMainThread(
            source = workManagerLazy.value.build(),
            onNext = {
                val oneTimeWorkRequest = l7.k_2.a_2(NukePreviousUserSettingsWorker::class.java).a()

                a0_2.b(application).a(listOf(oneTimeWorkRequest))
            },
        )
    }

    override fun onLowMemory() = Unit

    override fun onTrimMemory(level: Int) = Unit
}
