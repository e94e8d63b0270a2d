/*
 * Converts the Search object of SearchTracksPageQuery, which pairs "__typename" with a fragment
 * parsed by TracksDataAdapter2. fromJson reads names while they match "__typename". On the first
 * other result, it hands the promoted name and the rest of the object to TracksDataAdapter2.
 * toJson mirrors that order: __typename first, then the fragment's fields into the same object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.SearchTracksPageQuery
import app.graphql4.TracksDataAdapter2
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameWrapperAdapter : Adapter<SearchTracksPageQuery.Search> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchTracksPageQuery.Search {
        var __typename: String? = null
        // This loop returns from inside the else branch and never breaks. If a fragment field
        // precedes "__typename", __typename is still null at that point and the !! throws
        // NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read from the same object again
                    reader.promoteName()
                    val searchTracksPageFragment = TracksDataAdapter2.fromJson(reader, customScalarAdapters)
                    return SearchTracksPageQuery.Search(
                            __typename = __typename!!,
                            searchTracksPageFragment = searchTracksPageFragment
                    )
                }
            }
        }
    }


    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchTracksPageQuery.Search
    ) {
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment adapter writes into the object already holding __typename, so no separate
        // nested object is created.
        TracksDataAdapter2.toJson(writer, customScalarAdapters, value.searchTracksPageFragment)
    }
}
