// Stand-in for the crash reporter's core (Firebase Crashlytics, a service, not rebuilt) as the app's
// logger reaches it: its session's dispatcher runs each queued log line or exception task, which the
// session keeps instead of sending.
package reporting

import java.util.concurrent.CopyOnWriteArrayList

class LoggingCore {
    val session = Session()

    class Session {
        val startTime = System.currentTimeMillis()
        val dispatcher = Dispatcher()
    }

    class Dispatcher {
        val queue = TaskQueue()
        /** The log lines ("time message") and the exceptions kept so far. */
        val lines: MutableList<String> = CopyOnWriteArrayList()
        val exceptions: MutableList<Throwable> = CopyOnWriteArrayList()
    }

    class TaskQueue {
        fun enqueue(task: Runnable) = task.run()
    }
}
