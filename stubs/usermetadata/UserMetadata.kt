// Stand-in for Firebase Crashlytics' user metadata (a crash reporting service, not rebuilt) under the
// names that app/startup4/SupportIdInitializer uses: the user id, marked while it is not yet persisted,
// the worker that runs the persist task, and the sanitizer of values.
package usermetadata

import java.util.concurrent.atomic.AtomicMarkableReference

class UserMetadata {
    val userId = AtomicMarkableReference<String?>(null, false)
    val backgroundWorker = BackgroundWorker()

    /** Runs each task on the caller's thread. */
    class BackgroundWorker {
        fun submit(task: Runnable) = task.run()
    }
}

/** Persists the user id: a stand-in keeps it in memory, so persisting only clears its mark. */
class PersistUserIdTask(val kind: Int, private val metadata: UserMetadata) : Runnable {
    override fun run() {
        synchronized(metadata.userId) {
            metadata.userId.set(metadata.userId.reference, false)
        }
    }
}

object UserMetadataSanitizer {
    /** The value trimmed and cut to [maxLength] characters. */
    @JvmStatic
    fun sanitize(value: String, maxLength: Int): String = value.trim().take(maxLength)
}
