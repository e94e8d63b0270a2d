package app.graphql4

/** Reads and writes app.graphql4.MixedContentPreviewConnection: its fields. */
object MixedContentPreviewConnectionAdapter : o8.b_2<app.graphql4.MixedContentPreviewConnection> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.MixedContentPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: app.graphql4.MixedContentPreviewConnection.MixedContentPageInfo? = null
        var items: List<app.graphql4.MixedContentPreviewConnection.MixedContentItem>? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> totalCount = o8.d_2.f.d(reader, customScalarAdapters)
                1 -> pageInfo = o8.d_2.c(TypedPreviewAdapter, true).d(reader, customScalarAdapters)
                2 -> items = o8.d_2.b(o8.d_2.a(o8.d_2.c(MixedContentItemAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.MixedContentPreviewConnection(totalCount = totalCount, pageInfo = pageInfo!!, items = items)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.MixedContentPreviewConnection) {
        writer.J0("totalCount")
        o8.d_2.f.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        o8.d_2.c(TypedPreviewAdapter, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        o8.d_2.b(o8.d_2.a(o8.d_2.c(MixedContentItemAdapter, true))).f(writer, customScalarAdapters, value.items)
    }

    /** Reads and writes app.graphql4.MixedContentPreviewConnection.MixedContentItem: its fields and fragments. */
    private object MixedContentItemAdapter : o8.b_2<app.graphql4.MixedContentPreviewConnection.MixedContentItem> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.MixedContentPreviewConnection.MixedContentItem {
            var typeName: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> typeName = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val mixedContentPreviewFragment = app.graphql4.PlaylistPreviewAdapter.read(reader, customScalarAdapters)
            return app.graphql4.MixedContentPreviewConnection.MixedContentItem(typeName = typeName!!, mixedContentPreviewFragment = mixedContentPreviewFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.MixedContentPreviewConnection.MixedContentItem) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.typeName)
            app.graphql4.PlaylistPreviewAdapter.write(writer, customScalarAdapters, value.mixedContentPreviewFragment)
        }
    }
}
