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
                1 -> pageInfo = o8.d_2.c(PageInfoAdapter, true).d(reader, customScalarAdapters)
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
        o8.d_2.c(PageInfoAdapter, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql4.ContentAdapter2, true))).f(writer, customScalarAdapters, value.items)
    }

    /** Reads and writes app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo: its fields and fragments. */
    private object PageInfoAdapter : o8.b_2<app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo {
            var typename: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val pageInfoFragment = app.graphql4.PageInfoAdapter2.read(reader, customScalarAdapters)
            return app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo(typename = typename!!, pageInfoFragment = pageInfoFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.typename)
            app.graphql4.PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
        }
    }
}
