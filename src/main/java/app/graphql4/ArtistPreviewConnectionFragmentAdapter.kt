package app.graphql4

/** Reads and writes app.graphql4.ArtistPreviewConnectionFragment: its fields. */
object ArtistPreviewConnectionFragmentAdapter : o8.b_2<app.graphql4.ArtistPreviewConnectionFragment> {
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.ArtistPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: app.graphql4.ArtistPreviewConnectionFragment.PageInfo? = null
        var items: List<app.graphql4.ArtistPreviewConnectionFragment.Item>? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> totalCount = o8.d_2.f.d(reader, customScalarAdapters)
                1 -> pageInfo = o8.d_2.c(app.graphql4.ArtistPreviewPageInfoAdapter, true).d(reader, customScalarAdapters)
                2 -> items = o8.d_2.b(o8.d_2.a(o8.d_2.c(ItemAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.ArtistPreviewConnectionFragment(totalCount = totalCount, pageInfo = pageInfo!!, items = items)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.ArtistPreviewConnectionFragment) {
        writer.J0("totalCount")
        o8.d_2.f.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        o8.d_2.c(app.graphql4.ArtistPreviewPageInfoAdapter, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        o8.d_2.b(o8.d_2.a(o8.d_2.c(ItemAdapter, true))).f(writer, customScalarAdapters, value.items)
    }

    /** Reads and writes app.graphql4.ArtistPreviewConnectionFragment.Item: its fields and fragments. */
    object ItemAdapter : o8.b_2<app.graphql4.ArtistPreviewConnectionFragment.Item> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.ArtistPreviewConnectionFragment.Item {
            var __typename: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val artistPreviewFragment = CoverShareAdapter.read(reader, customScalarAdapters)
            return app.graphql4.ArtistPreviewConnectionFragment.Item(__typename = __typename!!, artistPreviewFragment = artistPreviewFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.ArtistPreviewConnectionFragment.Item) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
            CoverShareAdapter.write(writer, customScalarAdapters, value.artistPreviewFragment)
        }
    }
}
