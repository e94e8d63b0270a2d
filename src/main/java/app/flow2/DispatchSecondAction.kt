/*
 * Every run call dispatches the Close search action through the given adapter.
 */
package app.flow2

import search.state.SearchAction
import search.state.SearchActionAdapter

class DispatchSecondAction(
    private val dispatcher: SearchActionAdapter
) : ActionHandler {
    override fun run() {
        dispatcher.dispatch(SearchAction.Close)
    }
}
