package app.graphql.adapter

/** Reads and writes app.graphql3.BelroFenPageQuery.PlaylistCategories: its fields. */
object PlaylistCategoriesResultAdapter : o8.b_2<app.graphql3.BelroFenPageQuery.PlaylistCategories> {
    val RESPONSE_NAMES = listOf("belroFen")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.BelroFenPageQuery.PlaylistCategories {
        var belroFen: app.graphql3.BelroFenPageQuery.BelroFen? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> belroFen = o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypedCatalogItemAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.BelroFenPageQuery.PlaylistCategories(belroFen = belroFen)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.BelroFenPageQuery.PlaylistCategories) {
        writer.J0("belroFen")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypedCatalogItemAdapter, true)).f(writer, customScalarAdapters, value.belroFen)
    }
}
