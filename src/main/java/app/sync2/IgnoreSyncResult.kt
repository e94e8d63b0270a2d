/*
 * Discards the Boolean values of the remoteQueueBuilder stream in SyncApplication.start.
 */
package app.sync2

object IgnoreSyncResult : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = Unit
}
