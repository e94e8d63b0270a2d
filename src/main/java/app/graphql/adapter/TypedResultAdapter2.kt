/*
 * Reads and writes SearchArtistsPaginationQuery.Artists. __typename is handled here, and the
 * artist connection fragment is handled by PageItemsAdapter on the same reader or writer. In
 * fromJson the order is: the typename loop, then promoteName, then PageItemsAdapter.read. In
 * toJson, __typename comes first, then PageItemsAdapter.write.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.SearchArtistsPaginationQuery
import app.graphql4.PageItemsAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedResultAdapter2: Adapter<SearchArtistsPaginationQuery.Artists> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SearchArtistsPaginationQuery.Artists {
        // Only this loop sets __typename, so a missing key makes the !! below throw.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // Must run after the loop and before the fragment read, because PageItemsAdapter continues
        // on this reader.
        reader.promoteName() 
        // The fragment produced by PageItemsAdapter is stored as artistPreviewConnectionFragment.
        val artistPreviewConnectionFragment = PageItemsAdapter.read(reader, customScalarAdapters) 
        return SearchArtistsPaginationQuery.Artists(
            __typename = __typename!!,
            artistPreviewConnectionFragment = artistPreviewConnectionFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPaginationQuery.Artists) {
        writer.writeName("__typename")
        // __typename is written first, ahead of the fragment fields, matching the read order.
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fragment = value.artistPreviewConnectionFragment
        (PageItemsAdapter.FIELD_NAMES) 
        PageItemsAdapter.write(writer, customScalarAdapters, fragment) 
    }
}
