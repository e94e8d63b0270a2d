// Stand-in for XLog's Logger and its Builder (com.elvishew.xlog, served) under the names that a shrinker gave them, with
// the fields that the app's file logger sets (tag, stack trace, its origin and depth, whether these are set); logs through
// the real logger on XLog's configuration and printer (fa.d_2).
package fa

import com.elvishew.xlog.Logger

class c_2(private val builder: a_2) {
    /** The configuration that the logger logs by. */
    @JvmField val a: fa.a_2 = d_2.a!!

    fun a(message: String, level: Int) = builder.real().log(level, message)

    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: Boolean = false
        @JvmField var c: String? = null
        @JvmField var d: Int = 0
        @JvmField var e: Boolean = false

        fun real(): Logger.Builder = Logger.Builder().also { logger ->
            a?.let { logger.tag(it) }
            if (e) { if (b) logger.enableStackTrace(c, d) else logger.disableStackTrace() }
        }

        fun a(level: Int, message: String?, throwable: Throwable) = real().log(level, message, throwable)
    }
}
