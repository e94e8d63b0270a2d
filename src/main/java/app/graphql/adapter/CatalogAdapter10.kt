package app.graphql.adapter

/** Reads and writes app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData: its fields. */
object CatalogAdapter10 : o8.b_2<app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData {
        var catalog: app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = o8.d_2.c(app.graphql.adapter.TrackAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData(catalog = catalog!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData) {
        writer.J0("catalog")
        o8.d_2.c(app.graphql.adapter.TrackAdapter3, true).f(writer, customScalarAdapters, value.catalog)
    }
}
