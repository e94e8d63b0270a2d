package app.graphql.adapter

import app.graphql3.AlbumArtistAlbumsPaginationQuery

object AlbumsAdapter4 : o8.b_2<AlbumArtistAlbumsPaginationQuery.Artist> {
    val RESPONSE_NAMES: List<String> = listOf("albums")

    override fun d(
        reader: s8.e_2,
        customScalarAdapters: o8.o_2
    ): AlbumArtistAlbumsPaginationQuery.Artist {
        var albums: AlbumArtistAlbumsPaginationQuery.Albums? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // albums is read with o8.y_2(TypenameWithArtworkAdapter, true). f must build
                    // the same adapter so written output reads back alike.
                    albums = o8.y_2(TypenameWithArtworkAdapter, true)
                        .d(reader, customScalarAdapters) as AlbumArtistAlbumsPaginationQuery.Albums
                }

                else -> break
            }
        }

        // albums!! throws NullPointerException when "albums" never appeared.
        return AlbumArtistAlbumsPaginationQuery.Artist(
            albums = albums!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: AlbumArtistAlbumsPaginationQuery.Artist
    ) {
        writer.J0("albums")
        o8.y_2(TypenameWithArtworkAdapter, true)
            .f(writer, customScalarAdapters, value.albums)
    }
}
