package navigation

/**
 * Leaves the page that holds it (the downloads pages' back button, or a page whose content is gone).
 */
interface ArtistRadioConfig {
    fun navigateBack()
    fun close()
}
