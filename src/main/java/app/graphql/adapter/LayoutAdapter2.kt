package app.graphql.adapter

/** Reads and writes app.graphql3.LayoutItemPlayQuery.Data: its fields. */
object LayoutAdapter2 : o8.b_2<app.graphql3.LayoutItemPlayQuery.Data> {
    val RESPONSE_NAMES = listOf("layout")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.LayoutItemPlayQuery.Data {
        var layout: app.graphql3.LayoutItemPlayQuery.Layout? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> layout = o8.d_2.b(o8.d_2.c(app.graphql.adapter.ItemWrapperAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.LayoutItemPlayQuery.Data(layout = layout)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.LayoutItemPlayQuery.Data) {
        writer.J0("layout")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.ItemWrapperAdapter, true)).f(writer, customScalarAdapters, value.layout)
    }
}
