package app.graphql.adapter

/** Reads and writes app.graphql3.ChartPreviewQuery.Data: its fields. */
object ChartsAdapter2 : o8.b_2<app.graphql3.ChartPreviewQuery.Data> {
    val RESPONSE_NAMES = listOf("charts")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ChartPreviewQuery.Data {
        var charts: app.graphql3.ChartPreviewQuery.Charts? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> charts = o8.d_2.c(app.graphql.adapter.ChartAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ChartPreviewQuery.Data(charts = charts!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ChartPreviewQuery.Data) {
        writer.J0("charts")
        o8.d_2.c(app.graphql.adapter.ChartAdapter, true).f(writer, customScalarAdapters, value.charts)
    }
}
