/*
 * App initializer that, on start, subscribes on the main thread to the stream built by ItemStream
 * and runs Action whenever a Triggered event arrives. Both dependencies are fetched from Koin
 * lazily in synchronized mode, so they are first resolved inside start.
 */
package startup

import android.app.Application
import events.StreamEvent
import app.initializer.AppInitializer
import org.koin.android.ext.android.getKoin
import app.rx.subscribeObservableOnMainThread
import app.sync3.ItemStream
import usecase.Action

internal class AppBootstrap(app: Application) : AppInitializer {

    private val requestBuilder: Lazy<ItemStream> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<ItemStream>()
    }
    private val controller: Lazy<Action> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<Action>()
    }

    override fun initialize() {

    }

    override fun start() {
        requestBuilder.value.build().subscribeObservableOnMainThread {
            // Any other StreamEvent type is ignored.
            if (it is StreamEvent.Triggered) {
                controller.value.run()
            }
        }
    }

    override fun onTrimMemory(level: Int) {

    }

    override fun onLowMemory() {

    }

}
