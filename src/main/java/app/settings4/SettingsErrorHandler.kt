/*
 * Function object that passes each Throwable it receives to ErrorLogger.log.
 */
package app.settings4

import app.logging.ErrorLogger

object SettingsErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.log(error)
    }
}
