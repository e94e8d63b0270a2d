/*
 * Fulfils LookupSource.lookup with the paginated track search: the query runs through the HTTP
 * client as a Single and TrackPagedMapper maps the reply.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import operation.toSingle
import app.graphql3.SearchTracksPaginationQuery
import content.source.LookupSource

class TrackPagedSearch(private val source: HttpClient) : LookupSource {
    /**
     * For example lookup("blues", 25, null) sends Absent, Present(25), "blues"; a non-null cursor
     * is sent as Present.
     */
    override fun lookup(query: String, total: Int, cursor: String?) =
        SingleMap(
            ContentSourceCallable(
                source,
                SearchTracksPaginationQuery(
                    if (cursor == null) Optional2.Absent else Optional2.Present(cursor),
                    Optional2.Present(total),
                    query
                )
            ).toSingle(),
            TrackPagedMapper(query)
        )
}
