package mediasource

/**
 * A track's media source as the preloading loads it: loaded, or failed with the error.
 */
sealed class MediaSourceResult {
    data class Loaded(val source: MediaSourceHolder) : MediaSourceResult()

    data class Failure(val error: Throwable) : MediaSourceResult()
}
