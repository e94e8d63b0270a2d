// XLog's platform (com.elvishew.xlog.internal.Platform, served) under the name that a shrinker gave it: its warnings.
package ha

import com.elvishew.xlog.internal.Platform

class a_2 {
    fun d(message: String) = Platform.get().warn(message)

    companion object {
        @JvmField val a = a_2()
    }
}
