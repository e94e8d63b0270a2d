/*
 * Checks the stop side of startup tracing against a shared list of sent traces. A trace is sent
 * only when a StopTracer stop follows a start, here made by TraceStartupBehaviour.onResume. The
 * sent trace carries the stop event's name and attributes, and its timestamps are in order.
 */
package app.tracking

import app.behaviour.TraceStartupBehaviour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tracers.StopTracer
import tracing.TraceEvent
import tracing.TraceType

/** Performance traces, as the program's container makes their start and stop, end up with the transport. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTraceTest {

    private val sent = xf.d_2.R.traces

    @Test
    fun theLaunchersStartupTraceIsSentOnceStopped() {
        // Emptied first, so that only traces sent during this test are counted.
        sent.clear()
        TraceStartupBehaviour(GlobalContext.get().get()).onResume()
        // onResume only starts the trace, so nothing is sent before the stop.
        assertTrue(sent.isEmpty())

        GlobalContext.get().get<StopTracer>().trace(TraceEvent(TraceType.APP_STARTUP, "test", mapOf("isLoggedIn" to "false")))

        val trace = sent.single()
        assertEquals("APP_STARTUP", trace.name)
        assertEquals(mapOf("isLoggedIn" to "false"), trace.attributes)
        assertTrue(trace.endTimeNanos >= trace.startTimeNanos)
    }

    @Test
    fun aStopWithoutAStartSendsNothing() {
        sent.clear()
        GlobalContext.get().get<StopTracer>().trace(TraceEvent(TraceType.CLICK_TO_SOUND, "test"))
        assertTrue(sent.isEmpty())
    }
}
