package content.source

import io.reactivex.rxjava3.internal.operators.single.n_2

/** Fetches content for specified uid, count and cursor. */
fun interface RelatedSource {

    /**
     * Fetches content for specified [uid], [count] and [cursor].
     */
    fun fetchRelated(
            uid: String,
            count: Int,
            cursor: String?,
    ): n_2<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>
}
