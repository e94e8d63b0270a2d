package app.refresh

/** A page's view model that loads its content again on request and tells when it last loaded. */
interface Refreshable {
    fun loadContent()

    fun getLoadedAt(): Double

    fun isLoaded(): Boolean

    fun clear()
}
