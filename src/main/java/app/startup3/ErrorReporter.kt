/*
 * Forwards each throwable to report and serves as AppStartup's dialog error handler.
 */
package app.startup3

import reporting.report

object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        report(it)
    }
}
