/*
 * Converts ChartPreviewQuery's Data to and from JSON, handing its charts field to ChartAdapter
 * wrapped by Adapters.c in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ChartPreviewQuery.Data: its fields. */
object ChartsAdapter2 : Adapter<app.graphql3.ChartPreviewQuery.Data> {
    val RESPONSE_NAMES = listOf("charts")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ChartPreviewQuery.Data {
        var charts: app.graphql3.ChartPreviewQuery.Charts? = null
        while (true) {
            // Index 0 is charts; any other C0 result stops reading.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> charts = Adapters.c(app.graphql.adapter.ChartAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // charts is required: when absent, !! throws NullPointerException instead of building
        // Data.
        return app.graphql3.ChartPreviewQuery.Data(charts = charts!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ChartPreviewQuery.Data) {
        // The name is written before the value, so the key precedes the charts object.
        writer.J0("charts")
        Adapters.c(app.graphql.adapter.ChartAdapter, true).f(writer, customScalarAdapters, value.charts)
    }
}
