/*
 * Passes every throwable it receives to report, for use as an error callback.
 */
package app.startup3

import reporting.report

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        report(it)
    }
}
