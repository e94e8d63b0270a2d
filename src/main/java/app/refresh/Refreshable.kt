package app.refresh

import lifecycle.PageLifecycle
import pageevents.PageEvents

/** A page's view model that loads its content again on request and tells when it last loaded. */
interface Refreshable : PageLifecycle, PageEvents {
    fun loadContent()

    fun getLoadedAt(): Double

    fun isLoaded(): Boolean

    fun clear()

    // the reload-on-resume plugin (ky.ViewModelStatePlugin) reads the page under the chart's names
    override fun isChartLoaded() = isLoaded()

    override fun getStartTime() = getLoadedAt()

    override fun loadChart() = loadContent()
}
