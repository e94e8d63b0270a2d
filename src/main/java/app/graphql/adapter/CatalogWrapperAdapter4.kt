package app.graphql.adapter

/** Reads and writes app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData: its fields. */
object CatalogWrapperAdapter4 : o8.b_2<app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData {
        var catalog: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = o8.d_2.c(ArtistAppearsOnAlbumsCatalogAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData(catalog = catalog!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData) {
        writer.J0("catalog")
        o8.d_2.c(ArtistAppearsOnAlbumsCatalogAdapter, true).f(writer, customScalarAdapters, value.catalog)
    }

    /** Reads and writes app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog: its fields. */
    private object ArtistAppearsOnAlbumsCatalogAdapter : o8.b_2<app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog> {
        val RESPONSE_NAMES = listOf("artist")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog {
            var artist: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsArtist? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> artist = o8.d_2.b(o8.d_2.c(app.graphql.adapter.AlbumsAdapter3, true)).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            return app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog(artist = artist)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsCatalog) {
            writer.J0("artist")
            o8.d_2.b(o8.d_2.c(app.graphql.adapter.AlbumsAdapter3, true)).f(writer, customScalarAdapters, value.artist)
        }
    }
}
