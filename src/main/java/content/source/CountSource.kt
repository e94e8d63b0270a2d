package content.source

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext


/** Fetches content for specified id and count. */
fun interface CountSource {

    /**
     * Fetches content for specified [uid] with count [count].
     *
     * @param uid uid of where to fetch the content from.
     */
    fun fetchCount(
            uid: String,
            count: Int,
    ): SingleResumeNext<app.search.model2.SearchResult>
}
