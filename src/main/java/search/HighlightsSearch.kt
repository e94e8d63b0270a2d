package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import playlist.PlaylistErrorMapper as Injector
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import operation.toSingle
import app.graphql3.SearchMixedSectionsQuery
import content.source.CountSource

/**
 * Highlights search. total sets how many results the query asks for.
 */
class HighlightsSearch(private val source: HttpClient) : CountSource {
    override fun fetchCount(query: String, total: Int) =
        io.reactivex.rxjava3.internal.operators.single.q_2(
            SingleMap(
                ContentSourceCallable(source, SearchMixedSectionsQuery(query, Optional2.Present(total))).toSingle(),
                HighlightsMapper(query)
            ),
            Injector
        )
}
