/*
 * Converts a Playlist of AddPlaylistToPlaylistMutation to and from JSON as a __typename plus a
 * playlist preview fragment. d loops on reader.C0 to get __typename, calls reader.l(), then has
 * PlaylistPreviewFragmentAdapter.read build the fragment. f writes __typename and then passes the
 * fragment to PlaylistPreviewFragmentAdapter.write.
 */
package app.graphql.adapter

import app.graphql3.AddPlaylistToPlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedNodeAdapter5 : Adapter<AddPlaylistToPlaylistMutation.Playlist> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): AddPlaylistToPlaylistMutation.Playlist {
        // If no 0 result comes, this stays null, and the !! at construction throws a
        // NullPointerException after the fragment read has run.
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.l()
        val playlistPreviewFragment =
            PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)

        // The model field is named typename, while both d and f use the "__typename" name on the
        // JSON side.
        return AddPlaylistToPlaylistMutation.Playlist(
            typename = __typename!!,
            playlistPreviewFragment = playlistPreviewFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddPlaylistToPlaylistMutation.Playlist
    ) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}
