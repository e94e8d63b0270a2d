package app.graphql.adapter

@Suppress("ClassName")
internal object `CatalogAdapter3` : o8.b_2<app.graphql3.ArtistAlbumsPageQuery.Data> {
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistAlbumsPageQuery.Data) {
        writer.J0("catalog")
        o8.d_2.c(app.graphql.adapter.ArtistAdapter2).f(writer, customScalarAdapters, value.catalog)
    }

    val RESPONSE_NAMES: List<String> = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ArtistAlbumsPageQuery.Data {
        var catalog: app.graphql3.ArtistAlbumsPageQuery.Catalog? = null

        // Any result other than 0 ends the loop, and a later match overwrites catalog.
        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> catalog = o8.d_2.c(app.graphql.adapter.ArtistAdapter2).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // catalog is required: if it stayed null, the !! throws NullPointerException.
        return app.graphql3.ArtistAlbumsPageQuery.Data(
            catalog = catalog!!
        )
    }
}
