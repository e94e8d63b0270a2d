/*
 * Action whose run dispatches MinuteSelectionState.NoneState through the model adapter, once per
 * call.
 */
package app.casting

import app.galnovik.MinuteSelectionState
import app.adapter.ModelAdapter

class CloseAction(
    private val useCases: ModelAdapter
) : CloseActionSource {
    override fun run() {
        useCases.dispatch(MinuteSelectionState.NoneState)
    }
}
