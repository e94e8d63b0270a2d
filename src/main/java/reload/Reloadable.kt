package reload

/** A radio page's view model as its screen drives it: whether and when it loaded, its reload, and dropping its loads. */
interface Reloadable {
    fun hasLoaded(): Boolean

    fun loadedAtTime(): Double

    fun loadZenvaLix()

    fun clearDisposables()
}
