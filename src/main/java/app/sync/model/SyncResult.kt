package app.sync.model

/**
 * What one sync of my music brought: the kinds of content that changed, and the error that stopped
 * it, if any. A failing sync gives a result too, so that the other syncs combined with it go on.
 */
data class SyncResult(
    val items: List<Any> = emptyList(),
    val error: Throwable? = null,
)
