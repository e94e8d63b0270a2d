// Stand-in for XLog's global state (com.elvishew.xlog.XLog, served) under the name that a shrinker gave it: whether it is
// set up, its configuration and its printer, as the app's file logger sets them; setting the printer sets XLog up with both.
package fa

import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.Printer

object d_2 {
    @JvmField var c: Boolean = false
    @JvmField var a: a_2? = null
    @JvmStatic var b: Printer? = null
        set(value) {
            field = value
            XLog.init(a!!.real, value)
        }
}
