package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery

object ChartsAdapter5 : o8.b_2<ChartItemsPaginationQuery.ChartItemsData> {
    val RESPONSE_NAMES: List<String> = listOf("charts")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ChartItemsPaginationQuery.ChartItemsData {
        var charts: ChartItemsPaginationQuery.Charts? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // ChartAdapter2 reads charts. Only result 0 is handled; any other result ends
                    // the loop.
                    charts = o8.d_2.c(ChartAdapter2)
                        .d(reader, customScalarAdapters) as ChartItemsPaginationQuery.Charts
                }

                else -> break
            }
        }

        // charts!! throws NullPointerException if the response had no "charts".
        return ChartItemsPaginationQuery.ChartItemsData(
            charts = charts!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: ChartItemsPaginationQuery.ChartItemsData
    ) {
        // Written under the same key and adapter that d reads.
        writer.J0("charts")
        o8.d_2.c(ChartAdapter2)
            .f(writer, customScalarAdapters, value.charts)
    }
}
