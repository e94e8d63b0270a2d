/*
 * Error handler that swallows every Throwable it receives, doing nothing.
 */
package app.search.results

internal object HistoryClearErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
