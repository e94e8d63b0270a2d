package app.lifecycle

/** A page's view model that loads its items when started and tells when and whether it loaded. */
interface StartAware {
    fun loadItems()

    fun lastRefreshTimeInMillis(): Double

    fun didLoadData(): Boolean
}
