package content.source

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext


/** Fetches search results. */
fun interface SearchSource {
    /**
     * Fetches search results for specified [uid], [count] and [cursor].
     */
    fun search(uid: String, count: Int, cursor: String?): SingleResumeNext<music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>
}
