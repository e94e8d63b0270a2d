/*
 * Returns the task's observe stream directly as its Unit observable, with no extra operators.
 */
package app.flow3

import io.reactivex.rxjava3.core.Observable
import app.startup3.UnitTask

internal class UnitObservableSwitcher(
    private val unitTask: UnitTask
) : UnitBuilder {
    override fun build(): Observable<out Unit> {
        return unitTask.observe()
    }
}
