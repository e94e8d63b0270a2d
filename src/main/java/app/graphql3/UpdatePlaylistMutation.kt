/*
 * Describes the playlist update mutation and the shape of its reply. Writing the variables is
 * delegated to ItemInputAdapter.writeVariables with the whole object. adapter parses the reply via
 * PlaylistsDataAdapter into Data, Playlists and Update, which return the updated playlist's
 * preview fragment together with an ok flag.
 */
package app.graphql3

import app.graphql.adapter.ItemInputAdapter
import app.graphql.adapter.PlaylistsDataAdapter
import app.graphql4.PlaylistPreviewFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation2
import app.graphql2.Optional2
import app.graphql2.Query
import music.input.models.UpdatePlaylistInput
import app.json2.JsonWriter

/** Updates the playlist with the provided information. */
data class UpdatePlaylistMutation(
    val id: String,
    val input: UpdatePlaylistInput,
    val imageSize: Optional2<Int?> = Optional2.Absent,
) : Query<UpdatePlaylistMutation.Data> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            ItemInputAdapter.writeVariables(writer, customScalarAdapters, this)

    override fun adapter(): ObjectAdapter<Data> = Adapters.obj(PlaylistsDataAdapter)

    override fun name(): String = "updatePlaylist"

    override fun id(): String = "94c2d2e027a952f7d148ce56f1becd806fd1a11c18858bb7fbad7e265186094d"

    /**
     * The input variable is bound to the server argument named playlist. When imageSize is not
     * sent, it defaults to 512 for the cover size inside PlaylistPreviewFragment.
     */
    override fun getDocument(): String =
        "mutation updatePlaylist(\$id: ID!, \$input: UpdatePlaylistInput!, \$imageSize: Int = 512 ) { playlists { update(id: \$id, playlist: \$input) { playlist { __typename ...PlaylistPreviewFragment } ok } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"

    data class Data(
        val playlists: Playlists,
    ) : Operation2.Data

    data class Playlists(
        val update: Update,
    )

    /**
     * playlist is non-nullable here, so a parsed reply always carries a playlist next to ok.
     */
    data class Update(
        val playlist: Playlist,
        val ok: Boolean,
    )

    data class Playlist(
        val __typename: String,
        val playlistPreviewFragment: PlaylistPreviewFragment,
    )
}
