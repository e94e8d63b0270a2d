// Stand-in for Firebase Performance's custom trace (not served; an analytics service, not rebuilt):
// it keeps its name, attributes and start and stop times, and on stop hands itself to the transport
// (xf.d_2), which keeps it instead of sending it.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.session.gauges.GaugeManager

class Trace(
    val name: String,
    private val transport: xf.d_2,
    clock: rf.b_2,
    appState: of.a_2,
    gauges: GaugeManager,
) {
    val attributes = LinkedHashMap<String, String>()
    var startTimeNanos = 0L
        private set
    var endTimeNanos = 0L
        private set

    fun putAttribute(key: String, value: String) {
        attributes[key] = value
    }

    fun start() {
        startTimeNanos = System.nanoTime()
    }

    fun stop() {
        endTimeNanos = System.nanoTime()
        transport.log(this)
    }
}
