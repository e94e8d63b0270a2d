package ky

/**
 * A page's view model as its screen drives it: it loads its items, tells when they were loaded,
 * and drops its loads.
 */
interface ScreenVisibleListener {
    val loadTimeMillis: Double

    fun isRootPage(): Boolean

    fun clearDisposables()

    fun onScreenVisible() {}

    fun loadItems()
}
