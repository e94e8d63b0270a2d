/*
 * Reads and writes ChartLinkQuery.Charts, a holder for one optional chart object converted by
 * TypedPlaylistAdapter2 through ObjectAdapter inside nullable.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ChartLinkQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object ChartAdapter3: Adapter<ChartLinkQuery.Charts> {
    val RESPONSE_NAMES = listOf("chart")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ChartLinkQuery.Charts {
        // If the chart key is absent, this null is passed on to Charts as is.
        var chart: ChartLinkQuery.Chart? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chart = nullable(ObjectAdapter(TypedPlaylistAdapter2, true)).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        return ChartLinkQuery.Charts(
            chart = chart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartLinkQuery.Charts) {
        writer.writeName("chart")
        // Uses the same wrapped adapter as fromJson, so a null chart is handed to nullable rather
        // than to TypedPlaylistAdapter2.
        nullable(ObjectAdapter(TypedPlaylistAdapter2, true)).toJson(writer, customScalarAdapters, value.chart)
    }
}
