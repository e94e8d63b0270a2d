package lifecycle

/** A chart page's view model as its screen asks it: whether the chart loaded, and when its load started. */
interface PageLifecycle {
    fun isChartLoaded(): Boolean

    fun getStartTime(): Double
}
