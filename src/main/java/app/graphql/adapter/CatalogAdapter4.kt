package app.graphql.adapter

/** Reads and writes app.graphql3.ArtistTracksPageQuery.Data: its fields. */
object CatalogAdapter4 : o8.b_2<app.graphql3.ArtistTracksPageQuery.Data> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ArtistTracksPageQuery.Data {
        var catalog: app.graphql3.ArtistTracksPageQuery.Catalog? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = o8.d_2.c(app.graphql.adapter.ArtistAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ArtistTracksPageQuery.Data(catalog = catalog!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistTracksPageQuery.Data) {
        writer.J0("catalog")
        o8.d_2.c(app.graphql.adapter.ArtistAdapter3, true).f(writer, customScalarAdapters, value.catalog)
    }
}
