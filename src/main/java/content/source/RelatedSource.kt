package content.source

import io.reactivex.rxjava3.internal.operators.single.SingleMap


/** Fetches content for specified uid, count and cursor. */
fun interface RelatedSource {

    /**
     * Fetches content for specified [uid], [count] and [cursor].
     */
    fun fetchRelated(
            uid: String,
            count: Int,
            cursor: String?,
    ): SingleMap<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>
}
