package app.closeable

/** The work that a [CallbackCloser] runs each time it is closed. */
fun interface StatusUpdate {
    fun execute()
}

/** What [CompositeViewModel] hands to its closers: the same callback under the name that it uses. */
typealias CloseableCallback = StatusUpdate
