package content.source

import io.reactivex.rxjava3.internal.operators.single.n_2

/** Looks up content. */
fun interface LookupSource {
    /**
     * Looks up content for specified [uid], [count] and [cursor].
     */
    fun lookup(uid: String, count: Int, cursor: String?): n_2<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>
}
