package app.graphql.adapter

/** Reads and writes app.graphql3.FavoriteAlbumsQuery.Albums: its fields and fragments. */
object TypedResultAdapter3 : o8.b_2<app.graphql3.FavoriteAlbumsQuery.Albums> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.FavoriteAlbumsQuery.Albums {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val favouriteAlbumPreviewConnectionFragment = FavouriteAlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
        return app.graphql3.FavoriteAlbumsQuery.Albums(__typename = __typename!!, favouriteAlbumPreviewConnectionFragment = favouriteAlbumPreviewConnectionFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.FavoriteAlbumsQuery.Albums) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        FavouriteAlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.favouriteAlbumPreviewConnectionFragment)
    }

    /** Reads and writes app.graphql4.FavouriteAlbumPreviewConnectionFragment: its fields. */
    private object FavouriteAlbumPreviewConnectionFragmentAdapter : o8.b_2<app.graphql4.FavouriteAlbumPreviewConnectionFragment> {
        val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.FavouriteAlbumPreviewConnectionFragment {
            var totalCount: Int? = null
            var pageInfo: app.graphql4.FavouriteAlbumPreviewConnectionFragment.PageInfo? = null
            var items: List<app.graphql4.FavouriteAlbumPreviewConnectionFragment.Item>? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> totalCount = o8.d_2.b.d(reader, customScalarAdapters)
                    1 -> pageInfo = o8.d_2.c(app.graphql4.PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                    2 -> items = o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql4.SectionTypeAdapter, true))).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            return app.graphql4.FavouriteAlbumPreviewConnectionFragment(totalCount = totalCount!!, pageInfo = pageInfo!!, items = items)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.FavouriteAlbumPreviewConnectionFragment) {
            writer.J0("totalCount")
            o8.d_2.b.f(writer, customScalarAdapters, value.totalCount)
            writer.J0("pageInfo")
            o8.d_2.c(app.graphql4.PreviewFragmentAdapter2, true).f(writer, customScalarAdapters, value.pageInfo)
            writer.J0("items")
            o8.d_2.b(o8.d_2.a(o8.d_2.c(app.graphql4.SectionTypeAdapter, true))).f(writer, customScalarAdapters, value.items)
        }
    }
}
