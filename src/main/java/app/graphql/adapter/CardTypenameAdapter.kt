/*
 * Converts ChartItemsPaginationQuery.AlbumsChart to and from JSON as a __typename string plus the
 * fields of AlbumPreviewConnectionFragmentAdapter, all in one JSON object. Reading scans for
 * __typename, rewinds the reader, then lets the fragment adapter parse that same object. Writing
 * emits __typename and then the fragment's fields, with no extra name between them.
 */
package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery
import app.graphql4.AlbumPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object CardTypenameAdapter : Adapter<ChartItemsPaginationQuery.AlbumsChart> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChartItemsPaginationQuery.AlbumsChart {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Start over so the fragment adapter reads the same object
        reader.rewind()
        val albumPreviewConnectionFragment = AlbumPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is parsed before this check, so a missing __typename throws
        // NullPointerException only after the fragment adapter has already read the object.
        return ChartItemsPaginationQuery.AlbumsChart(typename!!, albumPreviewConnectionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartItemsPaginationQuery.AlbumsChart) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AlbumPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.albumPreviewConnectionFragment)
    }
}
