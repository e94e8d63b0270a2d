/*
 * Reads an AddAlbumToPlaylistMutation Playlist from JSON and writes it back: d collects __typename
 * in a loop, then hands the same reader to PlaylistPreviewFragmentAdapter for the fragment, and f
 * writes __typename followed by that fragment's output, in the same order d reads them.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.AddAlbumToPlaylistMutation.Playlist: its fields and fragments. */
object ArtistResultAdapter : Adapter<app.graphql3.AddAlbumToPlaylistMutation.Playlist> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.AddAlbumToPlaylistMutation.Playlist {
        var __typename: String? = null
        while (true) {
            // Only index 0, __typename, is kept; any other result from C0 stops the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // l() is called after the field loop and before the fragment is read from this same
        // reader.
        reader.l()
        val playlistPreviewFragment = app.graphql4.PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)
        // __typename is required: if it never appeared, !! throws NullPointerException.
        return app.graphql3.AddAlbumToPlaylistMutation.Playlist(__typename = __typename!!, playlistPreviewFragment = playlistPreviewFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.AddAlbumToPlaylistMutation.Playlist) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        app.graphql4.PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}
