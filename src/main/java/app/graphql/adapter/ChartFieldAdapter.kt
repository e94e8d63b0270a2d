/*
 * Converts ChartPageQuery.Charts, a wrapper with one nullable chart field. That field is handled
 * by ChartPageChartAdapter inside ObjectAdapter, with its flag set to true, and a nullable
 * wrapper. Reading stops at the first selectName result other than 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ChartPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object ChartFieldAdapter : Adapter<ChartPageQuery.Charts> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("chart")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartPageQuery.Charts {
        var chart: ChartPageQuery.Chart? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chart = Adapters.nullable(ObjectAdapter(ChartPageChartAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent chart is not an error here, and Charts is built with chart left null.
        return ChartPageQuery.Charts(
            chart = chart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartPageQuery.Charts) {
        writer.writeName("chart")
        Adapters.nullable(ObjectAdapter(ChartPageChartAdapter, true)).toJson(writer, customScalarAdapters, value.chart)
    }
}
