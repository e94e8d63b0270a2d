package app.graphql.adapter

/** Reads and writes app.graphql3.ArtistPageQuery.Data: its fields. */
object CatalogAdapter13 : o8.b_2<app.graphql3.ArtistPageQuery.Data> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ArtistPageQuery.Data {
        var catalog: app.graphql3.ArtistPageQuery.Catalog? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = o8.d_2.c(app.graphql.adapter.ArtistAdapter8, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ArtistPageQuery.Data(catalog = catalog!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistPageQuery.Data) {
        writer.J0("catalog")
        o8.d_2.c(app.graphql.adapter.ArtistAdapter8, true).f(writer, customScalarAdapters, value.catalog)
    }
}
