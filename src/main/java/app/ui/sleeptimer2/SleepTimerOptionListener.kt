/*
 * Callback for a chosen sleep-timer duration or option id.
 */
package app.ui.sleeptimer2

interface SleepTimerOptionListener {
    fun onPositionSelected(duration: Int)

    fun onOptionSelected(id: Int)
}
