// Stands in for WorkManager's Logger under the name a shrinker gave it (l7.j_2): f is tagWithPrefix,
// handed on to the real androidx.work.Logger.
package l7

import android.annotation.SuppressLint
import androidx.work.Logger

object j_2 {
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun f(tag: String): String = Logger.tagWithPrefix(tag)
}
