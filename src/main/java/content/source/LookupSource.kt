package content.source

import io.reactivex.rxjava3.internal.operators.single.SingleMap


/** Looks up content. */
fun interface LookupSource {
    /**
     * Looks up content for specified [uid], [count] and [cursor].
     */
    fun lookup(uid: String, count: Int, cursor: String?): SingleMap<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>
}
