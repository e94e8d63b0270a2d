/*
 * Fulfils SearchSource.search with one page of playlist results: a paginated playlist query is
 * sent, PlaylistPreviewMapper turns the reply into a ContentCollectionPage, and errors are resumed
 * through PlaylistErrorMapper, imported here as PlaylistSearchHandler.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import playlist.PlaylistErrorMapper as PlaylistSearchHandler
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import operation.toSingle
import app.graphql3.SearchPlaylistsPaginationQuery
import content.source.SearchSource
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class PlaylistPagedSearch(private val source: HttpClient) : SearchSource {
    /**
     * The resume wrapper sits outside SingleMap, so mapper failures such as a missing fragment
     * reach the handler too; a null cursor is sent as Absent and any other as Present.
     */
    override fun search(query: String, total: Int, cursor: String?) =
        SingleResumeNext(
            SingleMap(
                ContentSourceCallable(
                    source,
                    SearchPlaylistsPaginationQuery(
                        if (cursor == null) Optional2.Absent else Optional2.Present(cursor),
                        Optional2.Present(total),
                        query
                    )
                ).toSingle(),
                PlaylistPreviewMapper(query)
            ),
            PlaylistSearchHandler
        )
}
