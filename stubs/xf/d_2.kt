// Stand-in for xf.d_2, Firebase Performance's transport manager (not served) under a shrunk name: R is
// the process's one instance; it keeps the finished traces instead of sending them.
package xf

import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.CopyOnWriteArrayList

class d_2 private constructor() {
    val traces: MutableList<Trace> = CopyOnWriteArrayList()

    fun log(trace: Trace) {
        traces += trace
    }

    companion object {
        @JvmField
        val R = d_2()
    }
}
