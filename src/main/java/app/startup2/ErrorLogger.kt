/*
 * Error callback for AppInitializer's subscription; forwards each throwable to logError.
 */
package app.startup2

import logging.logError

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }
}
