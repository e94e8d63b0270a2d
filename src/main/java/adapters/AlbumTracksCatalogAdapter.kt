package adapters

/** Reads and writes app.graphql3.TempAlbumTracksPaginationWithPreviewQuery.Data: its fields. */
object AlbumTracksCatalogAdapter : o8.b_2<app.graphql3.TempAlbumTracksPaginationWithPreviewQuery.Data> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.TempAlbumTracksPaginationWithPreviewQuery.Data {
        var catalog: app.graphql3.TempAlbumTracksPaginationWithPreviewQuery.Catalog? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = o8.d_2.c(app.graphql.adapter.AlbumFieldAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.TempAlbumTracksPaginationWithPreviewQuery.Data(catalog = catalog!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.TempAlbumTracksPaginationWithPreviewQuery.Data) {
        writer.J0("catalog")
        o8.d_2.c(app.graphql.adapter.AlbumFieldAdapter2, true).f(writer, customScalarAdapters, value.catalog)
    }
}
