/*
 * Fulfils CountSource.fetchCount with the mixed-sections search: the query and a Present total go
 * out as one request, and HighlightsMapper builds the result. Because SingleResumeNext wraps the
 * SingleMap, errors from the request and from mapping both go to the alias Injector, and the
 * Single it returns is subscribed to in their place.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import playlist.PlaylistErrorMapper as Injector
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import operation.toSingle
import app.graphql3.SearchMixedSectionsQuery
import content.source.CountSource
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class HighlightsSearch(private val source: HttpClient) : CountSource {
    override fun fetchCount(query: String, total: Int) =
        SingleResumeNext(
            SingleMap(
                ContentSourceCallable(source, SearchMixedSectionsQuery(query, Optional2.Present(total))).toSingle(),
                HighlightsMapper(query)
            ),
            Injector
        )
}
