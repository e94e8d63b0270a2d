/*
 * Turns the playlist provider's single category result into start-page search items for one
 * request. map builds a CategoryMapper bound to this loader and the request, applies it to the
 * provider's Single and converts the result to an Observable.
 */
package app.search2


import app.search.model.SearchStartPageItemsRequest
import app.search.model.SearchStartPageItemsResult
import io.reactivex.rxjava3.core.Observable
import playlist.category2.PlaylistProvider
import resources.StringResolver
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CategoryLoader(
    private val repository: PlaylistProvider,
    val resources: StringResolver
) : CategoryStateBuilder {

    override fun map(request: SearchStartPageItemsRequest): Observable<SearchStartPageItemsResult> {
        val source = repository.build()
        val mapper = CategoryMapper(this, request)
        // The mapper reads resources back through this loader, which is why that field is public.
        return SingleMap(source, mapper).toObservable().distinctUntilChanged()
    }
}
