/*
 * Defines a GraphQL query that searches playlists by a text criterion and returns one cursor page
 * of playlist previews. The secondary constructor takes the paging values first;
 * SearchPlaylistsPaginationQuery(after, first, "rock") builds the same query as the primary
 * constructor with criterion "rock", the same after and first, and imageSize b0_2.a_2.
 * CriterionInputAdapter writes the variables from this object. SearchDataAdapter, wrapped by
 * Adapters.c, reads the answer into SearchPlaylistsPaginationData, then search, then playlists,
 * then the parsed PlaylistPreviewConnectionFragment.
 */
package app.graphql3

import app.graphql.adapter.CriterionInputAdapter
import app.graphql.adapter.SearchDataAdapter
import app.graphql4.PlaylistPreviewConnectionFragment
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

data class SearchPlaylistsPaginationQuery(
    val criterion: String,
    val after: b0_2<String>,
    val first: b0_2<Int>,
    val imageSize: b0_2<Int> = b0_2.a_2,
) : d0_2<SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationData> {

    // Paging variables first, as the paged search passes them; imageSize keeps the server default.
    constructor(after: b0_2<String>, first: b0_2<Int>, criterion: String) : this(criterion, after, first)

    // The mappers name the answer Data.
    typealias Data = SearchPlaylistsPaginationData

    override fun c() = "8d1b7e331e16a0229831aa669f3029eb1f32f3ff82d5f3614a099dddc996a59f"

    /**
     * Only $criterion is required; $after and $first may be left out. The connection returns
     * totalCount and, through PageInfoFragment, endCursor and hasNextPage, and $imageSize defaults
     * to 512 for each cover.
     */
    override fun d() = "query searchPlaylistsPagination(\$criterion: String!, \$after: String, \$first: Int, \$imageSize: Int = 512 ) { search(criterion: \$criterion) { playlists(after: \$after, first: \$first) { __typename ...PlaylistPreviewConnectionFragment } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }"

    override fun name() = "searchPlaylistsPagination"

    override fun b() = Adapters.c(SearchDataAdapter)

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query object, so the adapter reads criterion, after, first and
        // imageSize from these properties.
        CriterionInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    /**
     * Keeps the __typename value in typename beside the connection fragment; toString prints both
     * under the GraphQL names.
     */
    data class SearchPlaylistsPaginationPlaylists(
        val typename: String,
        val playlistPreviewConnectionFragment: PlaylistPreviewConnectionFragment,
    ) {
        override fun toString() =
            "Playlists(__typename=$typename, playlistPreviewConnectionFragment=$playlistPreviewConnectionFragment)"
    }

    data class SearchPlaylistsPaginationSearch(
        val playlists: SearchPlaylistsPaginationPlaylists,
    ) {
        override fun toString() = "Search(playlists=$playlists)"
    }

    /**
     * search and its playlists are non-null here, unlike the nullable results in the other page
     * queries.
     */
    data class SearchPlaylistsPaginationData(
        val search: SearchPlaylistsPaginationSearch,
    ) : d0_2.a_2 {
        override fun toString() = "Data(search=$search)"
    }
}
