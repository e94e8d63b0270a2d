package app.sync.model

/** Change markers that a sync reports in [SyncResult.items]. */
sealed class SyncConstants {
    /** Stored, with nothing more to tell. */
    object Empty : SyncConstants()
}
