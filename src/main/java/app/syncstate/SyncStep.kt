package app.syncstate

/**
 * A kind of content that a sync or refresh changed, as it reports it in SyncResult.items: the
 * refresh of the downloads reports one Item for the albums and one for the playlists.
 */
sealed class SyncStep {
    object Item : SyncStep()
}
