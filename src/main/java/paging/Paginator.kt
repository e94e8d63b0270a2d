package paging

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page

/**
 * Loads the whole of a paged collection: from a first page, whose items it keeps, it asks [fetch]
 * for the page after each cursor (an empty cursor is the start) with [fetchAll]'s page size, until
 * a page has no next page, and gives all the items in order.
 */
class Paginator<T>(private val fetch: (String, Int) -> Single<Page<T>>) {

    fun fetchAll(first: Page<T>, capacity: Int = PAGE_SIZE): Single<List<T>> =
        if (!first.hasNextPage) {
            Single.just(first.items)
        } else {
            fetch((first.cursor as? Cursor.Reference)?.pointer ?: "", capacity).flatMap { next ->
                fetchAll(Page(next.cursor, next.hasNextPage, first.items + next.items), capacity)
            }
        }

    companion object {
        const val PAGE_SIZE = 100
    }
}
