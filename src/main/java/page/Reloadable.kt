package page

import pagetiming.PageLoadTiming

/**
 * A page's view model that loads its content again: when it last loaded, and whether a pull refreshes it. It is the
 * page load timing that the reload-on-resume plugin (app.binder.ViewModelBinder) reads, under these names.
 */
interface Reloadable : PageLoadTiming {
    val loadStartTime: Double

    fun isRefreshEnabled(): Boolean

    fun load()

    override fun isEnabled() = isRefreshEnabled()

    override fun startTime() = loadStartTime

    override fun loadPlaylist() = load()
}
