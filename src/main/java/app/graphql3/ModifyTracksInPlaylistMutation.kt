/*
 * Defines a GraphQL mutation that applies a list of track changes to one playlist. The changes are
 * sent as the mutation's variables, and the response returns the updated playlist preview and an
 * ok flag. The overridden methods supply the fixed operation hash, name and document text, the
 * adapter built from PlaylistsAdapter11 for Data, and the variable writer. Data then nests
 * playlists, then modifyTracks, then playlist with its preview fragment.
 */
package app.graphql3

import app.graphql.adapter.ModificationsArgsAdapter
import app.graphql.adapter.PlaylistsAdapter11
import app.graphql4.PlaylistPreviewFragment
import java.io.IOException
import music.input.models.ModifyPlaylistTrackInput
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

/**
 * modifications is a non-null list whose elements may be null, matching
 * [ModifyPlaylistTrackInput]! in the document; imageSize is optional, and the document's default
 * of 512 applies when it is not sent.
 */
data class ModifyTracksInPlaylistMutation(
    /**
     * ID
     */
    val id: String,
    val modifications: List<ModifyPlaylistTrackInput?>,
    val imageSize: app.graphql2.b0_2<Int?> = app.graphql2.b0_2.a_2.a,
): w_2<ModifyTracksInPlaylistMutation.Data> {
    /**
     * Returns the companion's OPERATION_ID, a fixed string kept separate from MUTATION_DOCUMENT.
     */
    override fun c(): String =
        ModifyTracksInPlaylistMutation.OPERATION_ID

    override fun d(): String =
        MUTATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun b(): ObjectAdapter<ModifyTracksInPlaylistMutation.Data> =
        Adapters.c(PlaylistsAdapter11)

    /**
     * Delegates to ModificationsArgsAdapter.writeTo with the whole mutation object; an IOException
     * from the writer propagates.
     */
    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
        ModificationsArgsAdapter.writeTo(writer, customScalarAdapters, this)



    /**
     * Data implements app.graphql2.z_2.a_2, whereas the query classes' Data types implement
     * app.graphql2.d0_2.a_2.
     */
    data class Data(
        val playlists: Playlists,
    ): app.graphql2.z_2.a_2

    data class Playlists(
        val modifyTracks: ModifyTracks,
    )

    /**
     * Both fields are non-null, so a decoded ModifyTracks always has a playlist together with the
     * ok value.
     */
    data class ModifyTracks(
        val playlist: Playlist,
        val ok: Boolean,
    )

    data class Playlist(
        val __typename: String,
        val playlistPreviewFragment: PlaylistPreviewFragment,
    )

    companion object {
        val OPERATION_ID: String =
            "f15be9a877a4d79edd5550892297c4b58c088297bcfb68c0de331562025c3ef1"

        val OPERATION_NAME = "modifyTracksInPlaylist"

        /**
         * Includes PlaylistPreviewFragment and the PlaylistLinkFragment it spreads; imageSize is
         * used only by cover(size:).
         */
        val MUTATION_DOCUMENT: String =
            "mutation modifyTracksInPlaylist(${'$'}id: ID!, ${'$'}modifications: [ModifyPlaylistTrackInput]!, ${'$'}imageSize: Int = 512 ) { playlists { modifyTracks(id: ${'$'}id, modifications: ${'$'}modifications) { playlist { __typename ...PlaylistPreviewFragment } ok } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"

    }
}
