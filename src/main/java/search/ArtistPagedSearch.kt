/*
 * Fulfils RelatedSource.fetchRelated with the paginated artist search: the query goes out through
 * the HTTP client as a Single and ArtistPagedMapper turns the reply into a page.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import operation.toSingle
import app.graphql3.SearchArtistsPaginationQuery
import content.source.RelatedSource

class ArtistPagedSearch(private val source: HttpClient) : RelatedSource {
    /**
     * The cursor is sent as Absent when null and as Present otherwise, while total is always
     * Present; fetchRelated("a", 10, null) sends Absent, Present(10), "a".
     */
    override fun fetchRelated(query: String, total: Int, cursor: String?) =
        SingleMap(
            ContentSourceCallable(
                source,
                SearchArtistsPaginationQuery(
                    if (cursor == null) Optional2.Absent else Optional2.Present(cursor),
                    Optional2.Present(total),
                    query
                )
            ).toSingle(),
            ArtistPagedMapper(query)
        )
}
