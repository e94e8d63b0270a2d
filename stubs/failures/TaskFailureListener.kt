// Stands in for Play Core's failure listener under the name that a shrinker gave it: a failed task is
// logged ([kind] 22: the update check's).
package failures

import android.util.Log
import com.google.android.play.core.tasks.OnFailureListener

class TaskFailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("AppUpdate", "update check failed", e)
    }
}
