/*
 * Converts an AddTracksToPlaylistMutation.AddTracksPlaylist between JSON and its object form.
 * Reading takes "__typename" in a key loop, calls l(), and then gives the same reader to
 * PlaylistPreviewFragmentAdapter.read. Writing emits "__typename" and then lets
 * PlaylistPreviewFragmentAdapter.write add its fields to the same writer.
 */
package app.graphql.adapter

import app.graphql3.AddTracksToPlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Same shape as the other typename-plus-fragment adapters. "__typename" comes from this loop,
 * everything else from PlaylistPreviewFragmentAdapter.
 */
object AlbumNodeAdapter2 : Adapter<AddTracksToPlaylistMutation.AddTracksPlaylist> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): AddTracksToPlaylistMutation.AddTracksPlaylist {
        // Stays null unless C0 returns 0. In that case typename!! below throws
        // NullPointerException, so a missing "__typename" fails the read.
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)
        return AddTracksToPlaylistMutation.AddTracksPlaylist(
            typename = typename!!,
            playlistPreviewFragment = playlistPreviewFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddTracksToPlaylistMutation.AddTracksPlaylist,
    ) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        PlaylistPreviewFragmentAdapter.RESPONSE_NAMES

        // No J0 key comes before this call, so the fragment's output follows "__typename" directly
        // in the same writer.
        PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}
