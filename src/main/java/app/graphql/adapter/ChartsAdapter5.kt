/*
 * Converts ChartItemsData to and from JSON around one required charts value, handled in both
 * directions by Adapters.c(ChartAdapter2). d takes charts on each 0 result from reader.C0, ends
 * the loop on any other result and then builds the data.
 */
package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ChartsAdapter5 : Adapter<ChartItemsPaginationQuery.ChartItemsData> {
    val RESPONSE_NAMES: List<String> = listOf("charts")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartItemsPaginationQuery.ChartItemsData {
        var charts: ChartItemsPaginationQuery.Charts? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    charts = Adapters.c(ChartAdapter2)
                        .d(reader, customScalarAdapters) as ChartItemsPaginationQuery.Charts
                }

                else -> break
            }
        }

        // charts!! makes the field required: if no 0 result came, a NullPointerException is thrown
        // here.
        return ChartItemsPaginationQuery.ChartItemsData(
            charts = charts!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChartItemsPaginationQuery.ChartItemsData
    ) {
        writer.J0("charts")
        // d reads charts through this same adapter, so changing one without the other would break
        // the round trip.
        Adapters.c(ChartAdapter2)
            .f(writer, customScalarAdapters, value.charts)
    }
}
