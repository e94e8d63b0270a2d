package app.nornelio

/**
 * Notified when loading state flips. NorneLioAdapter re-wraps its items on change.
 */
interface LoadingListener {
    fun onLoadingChanged(isLoading: Boolean)
}
