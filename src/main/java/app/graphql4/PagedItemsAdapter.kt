package app.graphql4

/** Reads and writes app.graphql4.TrackWithoutAlbumPreviewConnection: its fields. */
object PagedItemsAdapter : o8.b_2<app.graphql4.TrackWithoutAlbumPreviewConnection> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.TrackWithoutAlbumPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo? = null
        var items: List<app.graphql4.TrackWithoutAlbumPreviewConnection.Item>? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> totalCount = o8.d_2.f.d(reader, customScalarAdapters)
                1 -> pageInfo = o8.d_2.c(ChartEntryAdapter, true).d(reader, customScalarAdapters)
                2 -> items = o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql4.ContentAdapter2, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.TrackWithoutAlbumPreviewConnection(totalCount = totalCount, pageInfo = pageInfo!!, items = items)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.TrackWithoutAlbumPreviewConnection) {
        writer.J0("totalCount")
        o8.d_2.f.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        o8.d_2.c(ChartEntryAdapter, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql4.ContentAdapter2, true))).f(writer, customScalarAdapters, value.items)
    }
}
