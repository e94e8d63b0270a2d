package reload

import lifecycle.PageLifecycle
import pageevents.PageEvents

/** A radio page's view model as its screen drives it: whether and when it loaded, its reload, and dropping its loads. */
interface Reloadable : PageLifecycle, PageEvents {
    fun hasLoaded(): Boolean

    fun loadedAtTime(): Double

    fun loadZenvaLix()

    fun clearDisposables()

    // the reload-on-resume plugin (ky.ViewModelStatePlugin) reads the page under the chart's names
    override fun isChartLoaded() = hasLoaded()

    override fun getStartTime() = loadedAtTime()

    override fun loadChart() = loadZenvaLix()
}
