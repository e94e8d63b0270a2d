/*
 * Turns an on/off loading signal into a stream of repeated fetches for one layout item, each
 * result paired with that item.
 */
package app.recommendation.paging

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import java.util.concurrent.TimeUnit

class DelayedFetchMapper(
    private val delaySeconds: Int,
    private val useCase: PagedLayoutUseCase,
    private val item: ContentPreview.LayoutPageItem
) : Function<Boolean, Observable<Pair<ContentPreview.LayoutPageItem, ContentCollectionPage>>> {

    // While loading is enabled, fetch the item right away and then again every delaySeconds.
    override fun apply(loadItems: Boolean): Observable<Pair<ContentPreview.LayoutPageItem, ContentCollectionPage>> =
        if (loadItems)
            /**
             * An initial delay of 0 makes the first fetch immediate: with delaySeconds 30, fetches
             * start at 0, 30 and 60 s. flatMapSingle keeps earlier fetches running when a new tick
             * arrives, so results come in completion order. Inside switchMap, a false signal swaps
             * this for empty, which stops the ticks.
             */
            Observable.interval(0L, delaySeconds.toLong(), TimeUnit.SECONDS)
                .flatMapSingle(ItemFetchMapper(useCase, item))
        else
            Observable.empty()
}
