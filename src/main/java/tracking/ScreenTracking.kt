package tracking

import app.events.PageViewTracker

/**
 * A screen's view model whose page views are tracked: [loadTracks] loads its content, and each time
 * the screen shows again with its content loaded, [trackScreen] tracks another page view.
 */
interface ScreenTracking : PageViewTracker {
    fun isContentLoaded(): Boolean

    fun getLoadStartTime(): Double

    fun loadTracks()

    fun trackScreen() {
        if (isContentLoaded()) trackPageView()
    }
}
