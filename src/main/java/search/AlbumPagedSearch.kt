/*
 * Fetches one page of album search results: builds a paginated album query, runs it through the
 * HTTP client as a Single and maps the reply with AlbumPagedMapper.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import operation.toSingle
import app.graphql3.SearchAlbumsPaginationQuery
import content.source.PagedSource

class AlbumPagedSearch(private val source: HttpClient) : PagedSource {
    /**
     * Query arguments go in the order cursor, total, query; for example fetchPage("jazz", 20,
     * null) sends Absent, Present(20), "jazz", and a non-null cursor is wrapped in Present.
     */
    override fun fetchPage(query: String, total: Int, cursor: String?) =
        SingleMap(
            ContentSourceCallable(
                source,
                SearchAlbumsPaginationQuery(
                    if (cursor == null) Optional2.Absent else Optional2.Present(cursor),
                    Optional2.Present(total),
                    query
                )
            ).toSingle(),
            AlbumPagedMapper(query)
        )
}
