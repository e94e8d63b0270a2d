/*
 * Loads a layout page for a request and turns it into a stream of pages whose items fill in as
 * their collections are fetched.
 */
package app.recommendation.paging

import playlistdata.ContentPageSource as ItemService
import layoutpage.LayoutMapper as LayoutPageDataSource
import app.layout.request.PublicLayoutPagePage
import app.layoutpage.model.PrivateLayoutPageRequest
import io.reactivex.rxjava3.core.Observable

class PagedLayoutUseCase(
    val repository: LayoutPageDataSource,
    val itemService: ItemService,
    val pageSize: Int
) : LayoutPageRepository {

    /**
     * flatMapObservable switches from the layout result to the ongoing page stream;
     * PageResultMapper calls back into itemService and pageSize for each item fetch.
     */
    override fun map(request: PrivateLayoutPageRequest): Observable<PublicLayoutPagePage> =
        repository.map(request.layoutPageLink)
            .flatMapObservable(PageResultMapper(this, request))

    companion object
}
