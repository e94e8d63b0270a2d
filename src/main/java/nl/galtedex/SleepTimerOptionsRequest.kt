/*
 * Holds the callbacks for picking a sleep timer mode and starting an edit.
 */
package nl.galtedex

import app.timer.SleepTimerMode

public data class SleepTimerOptionsRequest(
    val onClickOption: (SleepTimerMode) -> Unit,
    val startEditAction: () -> Unit
)
