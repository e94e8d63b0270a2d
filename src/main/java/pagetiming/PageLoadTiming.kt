package pagetiming

import app.layout.reload.Reloadable

/**
 * A playlist page's view model as its screen asks it: whether its playlist loaded, when the loaded
 * playlist expires (milliseconds), and its load, which a reload runs again.
 */
interface PageLoadTiming : Reloadable {
    fun isEnabled(): Boolean

    fun startTime(): Double

    fun loadPlaylist()

    override fun reload() = loadPlaylist()
}
