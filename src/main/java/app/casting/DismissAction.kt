/*
 * Action whose run dispatches MinuteSelectionState.SomeState through the model adapter on each
 * call.
 */
package app.casting

import app.galnovik.MinuteSelectionState
import app.adapter.ModelAdapter

class DismissAction(
    private val useCases: ModelAdapter
) : DismissActionSource{
    override fun run() {
        useCases.dispatch(MinuteSelectionState.SomeState)
    }
}
