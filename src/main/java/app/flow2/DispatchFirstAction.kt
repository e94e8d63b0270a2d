/*
 * Every run call dispatches the Open search action through the given adapter.
 */
package app.flow2

import search.state.SearchAction
import search.state.SearchActionAdapter

class DispatchFirstAction(
    private val dispatcher: SearchActionAdapter
) : ActionSource {
    override fun run() {
        dispatcher.dispatch(SearchAction.Open)
    }
}
