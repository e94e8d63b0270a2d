// Stand-in for the crash reporter's queue entry (Firebase Crashlytics, not rebuilt): runs the task it
// wraps.
package reportingqueue

class QueuedTask(private val task: Runnable) : Runnable {
    override fun run() = task.run()
}
