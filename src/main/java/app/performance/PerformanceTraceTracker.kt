/*
 * Runs Firebase Performance traces for trace events, keeping at most one stored Trace per
 * TraceType. start builds a Trace named after the type, copies the event's metrics in as
 * attributes, stores and starts it; stop re-copies the stopping event's metrics, stops that Trace
 * and drops it.
 */
package app.performance

import app.logging.logError
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import tracing.TraceEvent
import tracing.TraceType

class PerformanceTraceTracker : TraceEventListener {

	private val performanceMonitor by lazy {
		val firebaseApp = fe.d_2.b()
		firebaseApp.a()
		firebaseApp.d.d(nf.b_2::class.java) as nf.b_2
	}
	private val activeTraces by lazy { mutableMapOf<TraceType, Trace>() }

	override fun start(traceEvent: TraceEvent) {
		// resolves the lazily created component before the trace is built
		performanceMonitor
		val firebasePerformanceTrace = Trace(traceEvent.type.name, xf.d_2.R, rf.b_2(), of.a_2.a(), GaugeManager.getInstance())
		putTraceAttributes(traceEvent, firebasePerformanceTrace)

		// A second start for the same type replaces the stored entry, so a later stop acts on the
		// newest Trace.
		activeTraces[traceEvent.type] = firebasePerformanceTrace

		firebasePerformanceTrace.start()
	}

	override fun stop(traceEvent: TraceEvent) {
		// A stop with no stored Trace for its type finds nothing and does nothing.
		activeTraces[traceEvent.type]?.let { firebasePerformanceTrace ->
			putTraceAttributes(traceEvent, firebasePerformanceTrace)

			firebasePerformanceTrace.stop()
			activeTraces.remove(traceEvent.type)
		}
	}

	private fun putTraceAttributes(traceEvent: TraceEvent, firebasePerformanceTrace: Trace) {
		val keys = traceEvent.metrics.keys
		keys.forEach { traceKey ->
			val traceValue = traceEvent.metrics[traceKey]
			// Null metric values are logged as errors instead of being written as attributes.
			if (traceValue != null) {
				firebasePerformanceTrace.putAttribute(traceKey, traceValue)
			} else {
				logError(IllegalStateException("The trace key was never filled for $traceKey? $traceEvent"))
			}
		}
	}
}
