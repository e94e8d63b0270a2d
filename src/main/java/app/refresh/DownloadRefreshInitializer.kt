/*
 * Refreshes downloaded playlists when the app starts. start posts a task to a startup-scoped
 * background executor. That task takes the strings emitted by downloadBuilder, maps each through
 * SubscriptionRefreshMapper and subscribes, dropping any error. Each dependency is resolved from
 * Koin lazily, so none is looked up until the posted task or a mapper first reads it through this
 * owner.
 */
package app.refresh

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.downloads.offline.StopDownloadSessionAction
import app.initializer.AppInitializer
import app.playlists.mine.PlaylistIdBuilder
import app.rx.subscribeCompletable
import offline.downloads.PlaylistOfflineLookup
import org.koin.android.ext.android.getKoin

/**
 * Update of playlists from the subscription on startup
 */
class DownloadRefreshInitializer(app: Application) : AppInitializer {

    /**
     * A SYNCHRONIZED lazy resolves its value once under a lock, so concurrent first reads share
     * one instance.
     */
    val downloadBuilder by
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = app.getKoin()
        scope.get<PlaylistIdBuilder>()
    }

    /**
     * Read by SubscriptionRefreshMapper to find the collection for the emitted string.
     */
    val contentApi by
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = app.getKoin()
        scope.get<PlaylistOfflineLookup>()
    }

    /**
     * refreshUseCase and playlistApi are read by PlaylistFavouriteRefreshMapper once a playlist
     * collection is found.
     */
    val refreshUseCase by
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = app.getKoin()
        scope.get<PlaylistRefreshUseCase>()
    }

    val playlistApi by
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = app.getKoin()
        scope.get<StopDownloadSessionAction>()
    }

    private val backgroundScheduler = ScopedExecutor.create(DispatchScope.SteadyStartupScope)


    override fun initialize() = Unit

    override fun start() {
        val runnable: () -> Unit = {
            val login = downloadBuilder.build()
            val handleLogin = login.flatMapCompletable(SubscriptionRefreshMapper(this))
            handleLogin.subscribeCompletable(
                onError = IgnoreErrorHandler
            )
        }

        // Koin lookups and the subscription happen on the executor, not on the caller of start.
        backgroundScheduler.postAction(runnable, null)
    }

    override fun onTrimMemory(level: Int) = Unit

    override fun onLowMemory() = Unit
}
