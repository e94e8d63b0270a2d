// Stand-in for Firebase Performance's gauge manager (not served): one per process; it collects no
// device gauges.
package com.google.firebase.perf.session.gauges

class GaugeManager private constructor() {
    companion object {
        private val instance = GaugeManager()

        @JvmStatic
        fun getInstance(): GaugeManager = instance
    }
}
