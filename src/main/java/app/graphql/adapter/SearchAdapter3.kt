/*
 * Converts SearchAlbumsPaginationData to and from JSON through one required search value, passed
 * through Adapters.c(AlbumsAdapter5) in both directions. d takes search on each 0 result from
 * reader.C0, ends the loop on any other result and then builds the data. f passes "search" to
 * writer.J0 before writing the value.
 */
package app.graphql.adapter

import app.graphql3.SearchAlbumsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SearchAdapter3 : Adapter<SearchAlbumsPaginationQuery.SearchAlbumsPaginationData> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchAlbumsPaginationQuery.SearchAlbumsPaginationData {
        // Null until a 0 result arrives; a repeated 0 result replaces the earlier read.
        var search: SearchAlbumsPaginationQuery.SearchAlbumsPaginationSearch? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    search = Adapters.c(AlbumsAdapter5)
                        .d(reader, customScalarAdapters) as SearchAlbumsPaginationQuery.SearchAlbumsPaginationSearch
                }

                else -> break
            }
        }

        // search!! throws a NullPointerException if no search was read, so the data never holds a
        // null search.
        return SearchAlbumsPaginationQuery.SearchAlbumsPaginationData(
            search = search!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchAlbumsPaginationQuery.SearchAlbumsPaginationData
    ) {
        writer.J0("search")
        Adapters.c(AlbumsAdapter5)
            .f(writer, customScalarAdapters, value.search)
    }
}
