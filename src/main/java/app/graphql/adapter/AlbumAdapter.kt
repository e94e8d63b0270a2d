package app.graphql.adapter

/** Reads and writes app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog: its fields. */
object AlbumAdapter : o8.b_2<app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog> {
    val RESPONSE_NAMES = listOf("album")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog {
        var album: app.graphql3.AlbumArtistAlbumsPaginationQuery.Album? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> album = o8.d_2.b(o8.d_2.c(app.graphql.adapter.ArtistAdapter5, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog(album = album)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.AlbumArtistAlbumsPaginationQuery.Catalog) {
        writer.J0("album")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.ArtistAdapter5, true)).f(writer, customScalarAdapters, value.album)
    }
}
