package app.graphql.adapter

/** Reads and writes app.graphql3.LayoutItemContentPaginationQuery.Layout: its fields. */
object ItemAdapter2 : o8.b_2<app.graphql3.LayoutItemContentPaginationQuery.Layout> {
    val RESPONSE_NAMES = listOf("item")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.LayoutItemContentPaginationQuery.Layout {
        var item: app.graphql3.LayoutItemContentPaginationQuery.Item? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> item = o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypedValueAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.LayoutItemContentPaginationQuery.Layout(item = item)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.LayoutItemContentPaginationQuery.Layout) {
        writer.J0("item")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypedValueAdapter, true)).f(writer, customScalarAdapters, value.item)
    }
}
