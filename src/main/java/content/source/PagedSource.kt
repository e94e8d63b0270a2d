/*
 * Functional interface that fetches one page of a content collection by id and page size count;
 * the cursor may be null.
 */
package content.source

import io.reactivex.rxjava3.internal.operators.single.SingleMap


/** Fetches data for a paged result. */
fun interface PagedSource {
    fun fetchPage(
            id: String,
            count: Int,
            cursor: String?,
    ): SingleMap<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>
}
