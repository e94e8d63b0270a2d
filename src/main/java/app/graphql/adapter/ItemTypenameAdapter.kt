/*
 * Converts SearchAlbumsPageQuery.SearchAlbumsPageSearch to and from JSON as a __typename string
 * together with the fields SearchAlbumsPageFragmentAdapter handles, all in one object. fromJson
 * reads __typename first, rewinds, and has the fragment adapter parse the whole object again.
 * toJson writes __typename and then lets the fragment adapter add its fields directly after it.
 */
package app.graphql.adapter

import app.graphql3.SearchAlbumsPageQuery
import app.graphql4.SearchAlbumsPageFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object ItemTypenameAdapter : Adapter<SearchAlbumsPageQuery.SearchAlbumsPageSearch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAlbumsPageQuery.SearchAlbumsPageSearch {
        var typename: String? = null

        while (true) {
            // Only __typename is collected in this pass, and any selectName result other than 0
            // ends it. The fragment adapter reads the rest after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Start over so the fragment adapter reads the same object
        reader.rewind()
        val searchAlbumsPageFragment = SearchAlbumsPageFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here, after the fragment has already
        // been parsed.
        return SearchAlbumsPageQuery.SearchAlbumsPageSearch(typename!!, searchAlbumsPageFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAlbumsPageQuery.SearchAlbumsPageSearch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SearchAlbumsPageFragmentAdapter.toJson(writer, customScalarAdapters, value.searchAlbumsPageFragment)
    }
}
