/*
 * Reads and writes SearchTracksPaginationQuery.Data, whose single field "search" is parsed and
 * emitted by the adapter from TracksChartAdapter.obj(false). Neither method opens or closes a JSON
 * object.
 */
package app.graphql.adapter

import app.graphql3.SearchTracksPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object SearchDataAdapter3 : Adapter<SearchTracksPaginationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTracksPaginationQuery.Data {
        var search: SearchTracksPaginationQuery.Search? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> search = TracksChartAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // search is required: the loop leaves it null unless selectName returned 0, and then the
        // !! throws NullPointerException. A repeated key keeps the last value.
        return SearchTracksPaginationQuery.Data(search!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTracksPaginationQuery.Data) {
        writer.name("search")
        TracksChartAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
    }
}
