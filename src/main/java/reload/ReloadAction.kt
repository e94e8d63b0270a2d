package reload

/** A page's view model that loads its page again, and tells when it last loaded. */
interface ReloadAction {
    fun reload()

    fun updatedTime(): Double
}
