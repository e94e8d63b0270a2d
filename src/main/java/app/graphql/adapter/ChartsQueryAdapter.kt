/*
 * Turns TrackChartPlayQuery's Data into JSON and back, using ChartWrapperFieldAdapter for its one
 * charts field.
 */
package app.graphql.adapter

import app.graphql3.TrackChartPlayQuery.Charts
import app.graphql3.TrackChartPlayQuery.Data
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ChartsQueryAdapter : Adapter<Data> {

    val RESPONSE_NAMES = listOf("charts")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var charts: Charts? = null
        // Loops on reader.C0(RESPONSE_NAMES): a 0 reads charts with the wrapped
        // ChartWrapperFieldAdapter and continues, and any other result stops the loop.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> charts = Adapters.c(ChartWrapperFieldAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If no 0 was ever seen, charts stays null and !! throws NullPointerException.
        return Data(charts = charts!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.J0("charts")
        Adapters.c(ChartWrapperFieldAdapter).f(writer, customScalarAdapters, value.charts)
    }
}
