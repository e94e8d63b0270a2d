/*
 * Builds the live list of items for a category page. It combines three sources: paged radios from
 * the request's page provider, the category page loaded for the request's link, and the
 * highlighted id. ZenvoTorCombiner turns each combination into a result.
 */
package obvomex

import io.reactivex.rxjava3.core.Observable
import zenvotor.category.ZenvoTorCategoryFunction
import zenvotor.items.ZenvoTorItemsRepository
import mitebex.ZenvoTorCategoryPageItemsRequest
import mitebex.ZenvoTorCategoryPageItemsResult

class ObserveZenvoTorCategoryPageItemsUseCase(
        private val pageSource: ZenvoTorCategoryFunction,
        val itemsRepository: ZenvoTorItemsRepository
) : ZenvoTorPageFactory {


    override fun map(request: ZenvoTorCategoryPageItemsRequest): Observable<ZenvoTorCategoryPageItemsResult>
    {
        // combineLatest emits nothing until all three sources have emitted once. After that, it
        // emits again whenever any one of them emits.
        return Observable.combineLatest(
                request.pageProvider.observe(),
                pageSource.map(request.zenvoTorCategoryLink).toObservable(),
                request.highlightIdObservable,
                ZenvoTorCombiner(this, request)

        )
    }
}
