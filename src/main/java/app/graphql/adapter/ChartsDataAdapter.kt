/*
 * Reads and writes FirstTrackChartQuery.Data, whose only field "charts" is parsed and emitted by
 * the adapter from ChartsAdapter3.obj(false). This object handles just the field name and the
 * required-presence check.
 */
package app.graphql.adapter

import app.graphql3.FirstTrackChartQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object ChartsDataAdapter : Adapter<FirstTrackChartQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("charts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstTrackChartQuery.Data {
        var charts: FirstTrackChartQuery.Charts? = null

        // Each result of 0 from selectName stores the value, so a repeated "charts" key keeps the
        // last one. Any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> charts = ChartsAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FirstTrackChartQuery.Data(charts!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstTrackChartQuery.Data) {
        writer.name("charts")
        ChartsAdapter3.obj(false).toJson(writer, customScalarAdapters, value.charts)
    }
}
