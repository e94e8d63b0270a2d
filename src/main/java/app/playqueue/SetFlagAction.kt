/*
 * Action that emits true into the wrapped BooleanWrapper each time it runs.
 */
package app.playqueue

import app.wrappers.BooleanWrapper

class SetFlagAction(
    private val flagSetter: BooleanWrapper
) : FlagAction {
    override fun run() {
        flagSetter.emit(true)
    }
}
