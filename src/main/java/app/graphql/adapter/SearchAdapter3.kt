package app.graphql.adapter

import app.graphql3.SearchAlbumsPaginationQuery

object SearchAdapter3 : o8.b_2<SearchAlbumsPaginationQuery.SearchAlbumsPaginationData> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): SearchAlbumsPaginationQuery.SearchAlbumsPaginationData {
        var search: SearchAlbumsPaginationQuery.SearchAlbumsPaginationSearch? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // AlbumsAdapter5 reads the search object. Only result 0 is handled, and
                    // anything else ends the loop.
                    search = o8.d_2.c(AlbumsAdapter5)
                        .d(reader, customScalarAdapters) as SearchAlbumsPaginationQuery.SearchAlbumsPaginationSearch
                }

                else -> break
            }
        }

        // search!! throws NullPointerException when "search" was absent, so the data is never
        // built without it.
        return SearchAlbumsPaginationQuery.SearchAlbumsPaginationData(
            search = search!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: SearchAlbumsPaginationQuery.SearchAlbumsPaginationData
    ) {
        // Same key and adapter as d reads.
        writer.J0("search")
        o8.d_2.c(AlbumsAdapter5)
            .f(writer, customScalarAdapters, value.search)
    }
}
