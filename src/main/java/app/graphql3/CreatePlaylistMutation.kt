/*
 * Describes the createPlaylist GraphQL mutation, which sends a CreatePlaylistInput and reads back
 * the new playlist as a PlaylistPreviewFragment together with an ok flag. a() writes the input
 * through PlaylistAdapter and writes imageSize only when it is in the b_2 form, and b() supplies
 * the reader for Data. Equality and hashing cover input and imageSize.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsDataAdapter3
import app.graphql4.PlaylistPreviewFragment
import app.adapter2.PlaylistAdapter
import music.input.models.CreatePlaylistInput
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

class CreatePlaylistMutation(
    val input: CreatePlaylistInput,
) : w_2<CreatePlaylistMutation.Data> {
    // Always absent, so the default declared in the document applies.
    val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2.a

    data class Data(
        val playlists: Playlists,
    ) : app.graphql2.z_2.a_2

    data class Playlists(
        val create: Create,
    )

    /**
     * ok is read alongside the playlist rather than in place of it, so both fields come from the
     * same create result.
     */
    data class Create(
        val playlist: Playlist,
        val ok: Boolean,
    )

    data class Playlist(
        val __typename: kotlin.String,
        val playlistPreviewFragment: PlaylistPreviewFragment,
    )

    override fun c(): kotlin.String = "6f9f47be0206c60bfea15cba57416d3f278eeb48083f793b8469c0f9d60fbbf1"

    /**
     * imageSize feeds only cover(size:) in PlaylistPreviewFragment; the mutation's one required
     * variable is input.
     */
    override fun d(): kotlin.String = "mutation createPlaylist(${'$'}input: CreatePlaylistInput!, ${'$'}imageSize: Int = 512 ) { playlists { create(playlist: ${'$'}input) { playlist { __typename ...PlaylistPreviewFragment } ok } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"

    override fun name(): kotlin.String = "createPlaylist"

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("input")
        // The input object is written in full through PlaylistAdapter wrapped by Adapters.c.
        Adapters.c(PlaylistAdapter).f(writer, customScalarAdapters, input)
        // Leaving the imageSize key out, instead of writing null, is what lets the document's
        // default of 512 apply, because an explicit null would override a GraphQL default.
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }

    override fun b(): ObjectAdapter<Data> =
            Adapters.c(PlaylistsDataAdapter3)

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePlaylistMutation

        if (input != other.input) return false
        if (imageSize != other.imageSize) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // input is hashed first and imageSize folded in with the usual factor of 31.
        var result = input.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun toString(): kotlin.String =
            "CreatePlaylistMutation(input=$input, imageSize=$imageSize)"
}
