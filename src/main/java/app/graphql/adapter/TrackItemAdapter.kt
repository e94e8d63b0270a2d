/*
 * Converts SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists. "__typename" is
 * taken in a key loop, and after l() the same reader is given to
 * ArtistPreviewConnectionAdapter2.read for the playlist preview connection fragment. Writing emits
 * "__typename" first and then ArtistPreviewConnectionAdapter2.write continues in the same writer.
 */
package app.graphql.adapter

import app.graphql3.SearchPlaylistsPaginationQuery
import app.graphql4.ArtistPreviewConnectionAdapter2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackItemAdapter : Adapter<SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists {
        // Null unless C0 returns 0 before the loop ends. typename!! then throws
        // NullPointerException, which makes "__typename" required.
        var typename: String? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.l()
        val playlistPreviewConnectionFragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
        return SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists(
            typename = typename!!,
            playlistPreviewConnectionFragment = playlistPreviewConnectionFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists,
    ) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        ArtistPreviewConnectionAdapter2.RESPONSE_NAMES

        // No J0 key is given first, so the fragment's fields follow "__typename" in the same
        // writer.
        ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
    }
}
