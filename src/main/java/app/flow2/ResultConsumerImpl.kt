/*
 * Each accepted state is passed straight to the state adapter's emit, with no filtering or
 * transformation.
 */
package app.flow2

import search.state.SearchState
import search.state.SearchStateAdapter

class ResultConsumerImpl(
    private val sink: SearchStateAdapter
) : ResultConsumer {
    override fun accept(state: SearchState) {
        sink.emit(state)
    }
}
