/*
 * Each build call returns the state adapter's observe stream as it is, adding no operators of its
 * own.
 */
package app.flow2

import io.reactivex.rxjava3.core.Observable
import search.state.SearchState
import search.state.SearchStateAdapter

class ResultBuilderImpl(
    private val builder: SearchStateAdapter
) : ResultBuilder {
    override fun build(): Observable<SearchState> {
        return builder.observe()
    }
}
