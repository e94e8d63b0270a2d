/*
 * Names a SingleMapper typed over () -> Unit and UtcMillis.
 */
package app.sleeptimer.state

import app.core.function.SingleMapper
import app.timer.UtcMillis

internal interface SleepStopMapper : SingleMapper<() -> Unit, UtcMillis>
