package app.resources

/** Shows the user an error that a context menu action ended with. */
fun interface CalveZaResourceProvider {
    fun onError(error: Throwable)
}
