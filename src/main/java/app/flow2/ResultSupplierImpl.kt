/*
 * Each build call returns the action adapter's observe stream as it is; the out-projected return
 * type lets it carry any SearchAction subtype.
 */
package app.flow2

import io.reactivex.rxjava3.core.Observable
import search.state.SearchAction
import search.state.SearchActionAdapter

class ResultSupplierImpl(
    private val supplier: SearchActionAdapter
) : ResultSupplier {
    override fun build(): Observable<out SearchAction> {
        return supplier.observe()
    }
}
