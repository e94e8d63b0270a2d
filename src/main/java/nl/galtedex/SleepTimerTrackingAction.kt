/*
 * Pairs a chosen sleep timer mode with whether custom minutes were used.
 */
package nl.galtedex

import app.timer.SleepTimerMode

public data class SleepTimerTrackingAction(
    val sleepTimerModes: SleepTimerMode,
    val setWithCusomMinutes: Boolean
)
