package app.recommendation.paging

import app.items.ItemService
import app.layout.datasource.LayoutPageDataSource
import app.layout.request.PublicLayoutPagePage
import app.layoutpage.model.PrivateLayoutPageRequest
import io.reactivex.rxjava3.core.Observable

class PagedLayoutUseCase(
    val repository: LayoutPageDataSource,
    val itemService: ItemService,
    val pageSize: Int
) : LayoutPageRepository {

    /**
     * The layout page is fetched once. PageResultMapper then turns it into a stream that emits a
     * new page whenever any item's collection updates.
     */
    override fun fetch(request: PrivateLayoutPageRequest): Observable<PublicLayoutPagePage> =
        repository.fetch(request.layoutPageLink)
            .flatMapObservable(PageResultMapper(this, request))

    companion object
}
