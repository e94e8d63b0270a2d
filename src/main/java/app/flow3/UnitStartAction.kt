/*
 * Action that emits one Unit on the shared task each time it runs.
 */
package app.flow3

import app.startup3.UnitTask

internal class UnitStartAction(
    private val unitTask: UnitTask
) : UnitCompletable2 {
    override fun run() {
        unitTask.emit(Unit)
    }
}
