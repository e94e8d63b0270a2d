package app.graphql.adapter

import app.graphql3.ArtistAlbumsPaginationQuery
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object ArtistWrapperAdapter : b_2<ArtistAlbumsPaginationQuery.Catalog> {

    val RESPONSE_NAMES = listOf("artist")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): ArtistAlbumsPaginationQuery.Catalog {
        var artist: ArtistAlbumsPaginationQuery.Artist? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // A null artist is accepted, so an absent or null "artist" leaves Catalog.artist
                // null.
                0 -> artist = d_2.b(d_2.c(AlbumsDataAdapter)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ArtistAlbumsPaginationQuery.Catalog(artist = artist)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: ArtistAlbumsPaginationQuery.Catalog,
    ) {
        // The key is written even when artist is null. Read and write share the same adapter chain
        // so they stay symmetric.
        writer.J0("artist")
        d_2.b(d_2.c(AlbumsDataAdapter)).f(writer, customScalarAdapters, value.artist)
    }
}
