package retry

/** A page's view model that loads its page: at first, on retry and on refresh. */
interface Retryable {
    fun load()
}
