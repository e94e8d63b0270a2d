/*
 * Discards the Boolean values of the syncJobBuilder stream in SyncApplication.start.
 */
package app.sync2

object IgnoreCastResult : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = Unit
}
