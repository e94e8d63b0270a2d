package app.graphql.adapter

import app.graphql3.TrackChartPlayQuery.Charts
import app.graphql3.TrackChartPlayQuery.Data

/**
 * Reads and writes the query's Data, whose only field is "charts"; the nested object goes through
 * ChartWrapperFieldAdapter.
 */
object ChartsQueryAdapter : o8.b_2<Data> {

    val RESPONSE_NAMES = listOf("charts")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
        var charts: Charts? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> charts = o8.d_2.c(ChartWrapperFieldAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws if no "charts" field was read, because the branch above never assigned it.
        return Data(charts = charts!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
        writer.J0("charts")
        o8.d_2.c(ChartWrapperFieldAdapter).f(writer, customScalarAdapters, value.charts)
    }
}
