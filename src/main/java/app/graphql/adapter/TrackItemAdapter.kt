package app.graphql.adapter

import app.graphql3.SearchPlaylistsPaginationQuery
import app.graphql4.ArtistPreviewConnectionAdapter2
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Reads "__typename" first, then the rest of the same object through
 * ArtistPreviewConnectionAdapter2.
 */
object TrackItemAdapter : b_2<SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists {
        var typename: String? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Keep this between the typename loop and the fragment read, because both consume the same
        // reader.
        reader.l()
        val playlistPreviewConnectionFragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
        // A missing "__typename" throws NullPointerException here, only after the fragment has
        // already been read.
        return SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists(
            typename = typename!!,
            playlistPreviewConnectionFragment = playlistPreviewConnectionFragment,
        )
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists,
    ) {
        writer.J0("__typename")
        d_2.a.f(writer, customScalarAdapters, value.typename)
        ArtistPreviewConnectionAdapter2.RESPONSE_NAMES

        // The fragment's fields go into the same object right after "__typename", not under a key
        // of their own.
        ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
    }
}
