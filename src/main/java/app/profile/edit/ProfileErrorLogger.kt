/*
 * Error callback that only passes the throwable to ErrorLogger and shows nothing.
 */
package app.profile.edit

import logging.ErrorLogger

object ProfileErrorLogger : (Throwable) -> Unit {
  override operator fun invoke(t: Throwable) {
    ErrorLogger.log(t)
  }
}
