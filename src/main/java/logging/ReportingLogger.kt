/*
 * Turns log calls into events on core.session.dispatcher's queue instead of writing text anywhere.
 * Priority 6, used only by exception, enqueues an ExceptionEvent wrapped in a QueuedTask; debug
 * and record both use 3 and enqueue a LogEvent.
 */
package logging

import corelogging.Logger
import reporting.LoggingCore
import reportingqueue.ExceptionEvent
import reportingqueue.LogEvent
import reportingqueue.QueuedTask

class ReportingLogger(val core: LoggingCore) : Logger {
    override fun debug(message: String, tag: String?) {
        log(3, tag, message)
    }

    override fun record(message: String, tag: String?) {
        log(3, tag, message)
    }

    override fun exception(t: Throwable) {
        log(6, throwable = t)
    }

    /**
     * Builds "[tag]message": tag "net" and message "timeout" give "[net]timeout". A null tag drops
     * the brackets, and a null message falls back to the throwable's message, then to an empty
     * string.
     */
    private fun formatMessage(tag: String?, message: String?, throwable: Throwable?): String {
        val _tag = if (tag == null) "" else "[$tag]"
        val _message = message ?: throwable?.message ?: ""
        return "$_tag$_message"
    }

    /**
     * Exception events carry wall-clock milliseconds, while log events carry milliseconds elapsed
     * since core.session.startTime.
     */
    private fun log(priority: Int? = null, tag: String? = null, message: String? = null, throwable: Throwable? = null) {
        if (priority != null && priority == 6) {
            // Without a throwable, an IllegalStateException holding the formatted text is made, so
            // an exception event always has one.
            val thr = throwable ?: IllegalStateException(formatMessage(tag, message, throwable))
            core.session.dispatcher.queue.enqueue(QueuedTask(ExceptionEvent(core.session.dispatcher, System.currentTimeMillis(), thr, Thread.currentThread())))
        } else core.session.dispatcher.queue.enqueue(
            LogEvent(
                core.session.dispatcher,
                System.currentTimeMillis() - core.session.startTime,
                formatMessage(
                    tag,
                    message,
                    throwable
                )
            )
        )
    }
}
