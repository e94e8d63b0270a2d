package app.graphql.adapter

import app.graphql3.AddPlaylistToPlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter

/**
 * Reads __typename, then reads the whole object again into playlistPreviewFragment through
 * TrackPreviewFragmentAdapter.
 */
object TypedNodeAdapter5 : o8.b_2<AddPlaylistToPlaylistMutation.Playlist> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(
        reader: s8.e_2,
        customScalarAdapters: o8.o_2
    ): AddPlaylistToPlaylistMutation.Playlist {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The fragment fields are read from the same object again.
        reader.l()
        val playlistPreviewFragment =
            PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)

        // __typename!! throws NullPointerException if the object had no "__typename".
        return AddPlaylistToPlaylistMutation.Playlist(
            typename = __typename!!,
            playlistPreviewFragment = playlistPreviewFragment,
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: AddPlaylistToPlaylistMutation.Playlist
    ) {
        // Write order matches read order: typename first, then the fragment fields at the same
        // level rather than nested.
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)
        PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}
