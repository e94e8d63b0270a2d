/*
 * Converts UpdatePlaylistMutation.Playlist in both directions. Writing mirrors reading: it emits
 * "__typename" and then hands the same writer to PlaylistPreviewFragmentAdapter.write, with no key
 * of its own for the fragment.
 */
package app.graphql.adapter

import app.graphql3.UpdatePlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads the playlist's "__typename", then hands the same reader to PlaylistPreviewFragmentAdapter for
 * the remaining fields.
 */
object TrackNodeAdapter2 : Adapter<UpdatePlaylistMutation.Playlist> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): UpdatePlaylistMutation.Playlist {
        // Required: if C0 never returns 0, this stays null and typename!! throws
        // NullPointerException when the Playlist is built.
        var typename: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Sits between the typename loop and the fragment read, which both use this reader, so the
        // order of the three steps matters.
        reader.l()
        val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)
        return UpdatePlaylistMutation.Playlist(
            __typename = typename!!,
            playlistPreviewFragment = playlistPreviewFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePlaylistMutation.Playlist,
    ) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        PlaylistPreviewFragmentAdapter.RESPONSE_NAMES

        PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
    }
}
