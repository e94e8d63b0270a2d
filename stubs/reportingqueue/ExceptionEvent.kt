// Stand-in for the crash reporter's task (Firebase Crashlytics, not rebuilt) that keeps a non-fatal
// exception with the time and thread it was seen on.
package reportingqueue

import reporting.LoggingCore

class ExceptionEvent(
    private val dispatcher: LoggingCore.Dispatcher,
    val time: Long,
    private val throwable: Throwable,
    val thread: Thread,
) : Runnable {
    override fun run() {
        dispatcher.exceptions += throwable
    }
}
