// Stands in for Play Core's task executors under the name that a shrinker gave them: MAIN_THREAD runs
// the listeners on the main thread.
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskExecutor {
    @JvmField
    val MAIN_THREAD: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
