/*
 * Defines a GraphQL mutation that adds a chart to the playlist with the given id and reports how
 * many tracks were added or skipped and how many the playlist now holds. The mutation object
 * passes itself to ChartIdAdapter to write its variables, and it reads the response through
 * PlaylistsAdapter12 wrapped by Adapters.c. The answer nests as AddTrackChartToPlaylistData, then
 * AddTrackChartPlaylists, then AddChart, then AddTrackChartPlaylist, matching the playlists,
 * addChart and playlist levels of the document.
 */
package app.graphql3

import app.graphql.adapter.ChartIdAdapter
import app.graphql.adapter.PlaylistsAdapter12
import app.graphql4.PlaylistPreviewFragment
import music.input.models.DuplicatesHandling
import app.graphql2.b0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.w_2
import app.graphql2.z_2
import app.json2.JsonWriter

data class AddTrackChartToPlaylistMutation(
    val id: String,
    val chartId: String,
    val imageSize: b0_2<Int> = b0_2.a_2,
    val duplicatesHandling: DuplicatesHandling,
) : w_2<AddTrackChartToPlaylistMutation.AddTrackChartToPlaylistData> {

    override fun c() =
        "7a17aa91614fad6e03b80792902ada8271a6b67242d387dc19cf15fc5636339c"

    /**
     * The text must carry every fragment it spreads, including PlaylistLinkFragment, which
     * PlaylistPreviewFragment spreads in turn; $imageSize is used only by cover(size:) and
     * defaults to 512 in the document.
     */
    override fun d() =
        "mutation addTrackChartToPlaylist(\$id: ID!, \$chartId: ID!, \$imageSize: Int = 512 , \$duplicatesHandling: DuplicatesHandling!) { playlists { addChart(id: \$id, chartId: \$chartId, duplicatesHandling: \$duplicatesHandling) { ok addedCount skippedCount resultingCount playlist { __typename ...PlaylistPreviewFragment } } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"

    /**
     * Matches the operation name written in d().
     */
    override fun name() =
        "addTrackChartToPlaylist"

    override fun b() =
        Adapters.c(PlaylistsAdapter12)

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The with block only brings writeTo into scope; the adapter receives the whole mutation
        // and reads its fields from it.
        with(ChartIdAdapter) { writeTo(writer, customScalarAdapters, this@AddTrackChartToPlaylistMutation) }
    }

    data class AddTrackChartToPlaylistData(
        val playlists: AddTrackChartPlaylists,
    ) : z_2.a_2 {
        /**
         * Prints the GraphQL type name Data rather than the Kotlin class name.
         */
        override fun toString() = "Data(playlists=$playlists)"
    }

    data class AddTrackChartPlaylists(
        val addChart: AddChart,
    ) {
        override fun toString() = "Playlists(addChart=$addChart)"
    }

    /**
     * The code does not check how addedCount, skippedCount and resultingCount relate; each is
     * taken as the server sends it.
     */
    data class AddChart(
        val ok: Boolean,
        val addedCount: Int,
        val skippedCount: Int,
        val resultingCount: Int,
        val playlist: AddTrackChartPlaylist,
    )

    data class AddTrackChartPlaylist(
        val __typename: String,
        val playlistPreviewFragment: PlaylistPreviewFragment,
    ) {
        override fun toString() = "Playlist(__typename=$__typename, playlistPreviewFragment=$playlistPreviewFragment)"
    }
  /**
   * Lets code that uses the shorter name Playlists refer to AddTrackChartPlaylists.
   */
  typealias Playlists = AddTrackChartPlaylists
}
