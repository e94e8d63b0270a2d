package app.graphql4

/** Reads and writes app.graphql4.AlbumArtistAlbumsSection.Artist: its fields. */
object AlbumsAdapter2 : o8.b_2<app.graphql4.AlbumArtistAlbumsSection.Artist> {
    val RESPONSE_NAMES = listOf("albums")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.AlbumArtistAlbumsSection.Artist {
        var albums: app.graphql4.AlbumArtistAlbumsSection.AlbumArtistAlbums? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> albums = o8.d_2.c(app.graphql4.AlbumsAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.AlbumArtistAlbumsSection.Artist(albums = albums!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.AlbumArtistAlbumsSection.Artist) {
        writer.J0("albums")
        o8.d_2.c(app.graphql4.AlbumsAdapter, true).f(writer, customScalarAdapters, value.albums)
    }
}
