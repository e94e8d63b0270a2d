package app.layout.timing

/** Tells when a page's content was last loaded, in milliseconds. */
interface LoadTimeProvider {
    fun getLoadTime(): Double
}
