package page

/** A page's view model that loads its content again: when it last loaded, and whether a pull refreshes it. */
interface Reloadable {
    val loadStartTime: Double

    fun isRefreshEnabled(): Boolean

    fun load()
}
