/*
 * Reads and writes the Data root of ChartLinkQuery, whose single required field "charts" is parsed
 * and written by ChartAdapter3 through obj().
 */
package app.graphql.adapter

import app.graphql3.ChartLinkQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

public object ChartsAdapter6 : Adapter<ChartLinkQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("charts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChartLinkQuery.Data {
        var charts: ChartLinkQuery.Charts? = null
        // Stops at the first name that is not "charts"; a repeated key keeps the last object read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            charts = ChartAdapter3.obj().fromJson(reader, customScalarAdapters)
        }
        // charts is required: if the key never appeared, !! throws NullPointerException.
        return ChartLinkQuery.Data(charts!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartLinkQuery.Data) {
        writer.name("charts")
        ChartAdapter3.obj().toJson(writer, customScalarAdapters, value.charts)
    }
}
