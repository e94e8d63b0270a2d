// Stand-in for XLog's LogConfiguration and its Builder (com.elvishew.xlog, served) under the names that a shrinker gave
// them, with the fields that the app's file logger (logging.FileLogger) sets; builds the real configuration.
package fa

import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel

class a_2(@JvmField val a: Int, val real: LogConfiguration) {
    class a_3 {
        /** The log level, the tag, thread info, stack trace, the stack trace's origin and depth. */
        @JvmField var a: Int = LogLevel.ALL
        @JvmField var b: String? = null
        @JvmField var c: Boolean = false
        @JvmField var d: Boolean = false
        @JvmField var e: String? = null
        @JvmField var f: Int = 0

        fun a(): a_2 {
            val builder = LogConfiguration.Builder().logLevel(a)
            b?.let { builder.tag(it) }
            if (c) builder.enableThreadInfo() else builder.disableThreadInfo()
            if (d) builder.enableStackTrace(e, f) else builder.disableStackTrace()
            return a_2(a, builder.build())
        }
    }
}
