package app.graphql.adapter

/** Reads and writes app.graphql3.AlbumArtistAlbumsPaginationQuery.Artist: its fields. */
object ArtistAdapter4 : o8.b_2<app.graphql3.AlbumArtistAlbumsPaginationQuery.Artist> {
    val RESPONSE_NAMES = listOf("albums")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.AlbumArtistAlbumsPaginationQuery.Artist {
        var albums: app.graphql3.AlbumArtistAlbumsPaginationQuery.Albums? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> albums = o8.d_2.c(app.graphql.adapter.TypenameWithArtworkAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.AlbumArtistAlbumsPaginationQuery.Artist(albums = albums!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.AlbumArtistAlbumsPaginationQuery.Artist) {
        writer.J0("albums")
        o8.d_2.c(app.graphql.adapter.TypenameWithArtworkAdapter, true).f(writer, customScalarAdapters, value.albums)
    }
}
