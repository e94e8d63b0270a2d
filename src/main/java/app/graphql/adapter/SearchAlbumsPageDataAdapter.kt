package app.graphql.adapter

/** Reads and writes app.graphql3.SearchAlbumsPageQuery.SearchAlbumsPageData: its fields. */
object SearchAlbumsPageDataAdapter : o8.b_2<app.graphql3.SearchAlbumsPageQuery.SearchAlbumsPageData> {
    val RESPONSE_NAMES = listOf("search")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.SearchAlbumsPageQuery.SearchAlbumsPageData {
        var search: app.graphql3.SearchAlbumsPageQuery.SearchAlbumsPageSearch? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> search = o8.d_2.c(app.graphql.adapter.ItemTypenameAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.SearchAlbumsPageQuery.SearchAlbumsPageData(search = search!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.SearchAlbumsPageQuery.SearchAlbumsPageData) {
        writer.J0("search")
        o8.d_2.c(app.graphql.adapter.ItemTypenameAdapter, true).f(writer, customScalarAdapters, value.search)
    }
}
