package reloaderror

/** A page's view model as its screen asks it: whether its content loaded, and dropping its loads. */
interface ReloadErrorAction {
    fun isContentLoaded(): Boolean

    fun clearDisposables()
}
