// Stand-in for the crash reporter's task (Firebase Crashlytics, not rebuilt) that keeps one log line,
// timed from the session's start.
package reportingqueue

import reporting.LoggingCore

class LogEvent(private val dispatcher: LoggingCore.Dispatcher, private val time: Long, private val message: String) : Runnable {
    override fun run() {
        dispatcher.lines += "$time $message"
    }
}
