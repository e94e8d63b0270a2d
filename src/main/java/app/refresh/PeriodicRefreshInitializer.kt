package app.refresh

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.initializer.AppInitializer
import app.rx.subscribeCompletable
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

/**
 * Starts the refresh of downloaded albums and playlists on app start
 */
class PeriodicRefreshInitializer(@JvmField val application: Application) : AppInitializer {

    private val scheduler =
        ScopedExecutor.create(DispatchScope.SteadyStartupScope)


    override fun initialize() {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}

    override fun start() {
        scheduler.postAction({
            // fromAction runs CacheRefreshRunnable only on subscription, inside the posted
            // action, once for each app start.
            val refresh = Completable.fromAction(
                CacheRefreshRunnable(0, this)
            )
            refresh.subscribeCompletable()
        }, null)
    }

    companion object {
        @JvmField
        val REFRESH_INTERVAL: Duration = Duration.ofDays(1)
    }
}
