package app.graphql4

/** Reads and writes app.graphql4.FavouriteArtistPreviewConnectionFragment: its fields. */
object FavouriteArtistPreviewConnectionAdapter : o8.b_2<app.graphql4.FavouriteArtistPreviewConnectionFragment> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.FavouriteArtistPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: app.graphql4.FavouriteArtistPreviewConnectionFragment.PageInfo? = null
        var items: List<app.graphql4.FavouriteArtistPreviewItem>? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> totalCount = o8.d_2.b.d(reader, customScalarAdapters)
                1 -> pageInfo = o8.d_2.c(PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                2 -> items = o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql4.WrapperFragmentAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.FavouriteArtistPreviewConnectionFragment(totalCount = totalCount!!, pageInfo = pageInfo!!, items = items)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.FavouriteArtistPreviewConnectionFragment) {
        writer.J0("totalCount")
        o8.d_2.b.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        o8.d_2.c(PreviewFragmentAdapter2, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql4.WrapperFragmentAdapter, true))).f(writer, customScalarAdapters, value.items)
    }
}
