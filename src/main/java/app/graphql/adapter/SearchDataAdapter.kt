/*
 * Converts SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationData to and from JSON. Its
 * single required search field holds a SearchPlaylistsPaginationSearch, read and written by
 * PlaylistsAdapter5 through obj().
 */
package app.graphql.adapter

import app.graphql3.SearchPlaylistsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object SearchDataAdapter : Adapter<SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationData> {

    val RESPONSE_NAMES = listOf("search")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationData {
        var search: SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationSearch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // PlaylistsAdapter5 must produce a SearchPlaylistsPaginationSearch for this
                // assignment to compile, which ties the two types together.
                0 -> search = PlaylistsAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // search is required: without it, !! throws a NullPointerException.
        return SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationData(search!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationData
    ) {
        // Uses the same obj() wrapper as the read side, so a value read here writes back under the
        // same key.
        writer.name("search")
        PlaylistsAdapter5.obj().toJson(writer, customScalarAdapters, value.search)
    }
}
