package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ChartPageQuery
import app.json2.e_2
import app.json2.f

public object ChartsAdapter : b_2<ChartPageQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("charts")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      ChartPageQuery.Data {
    var charts: ChartPageQuery.Charts? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // C0 results other than 0 stop the loop, and a second "charts" entry replaces the first.
        0 -> charts = d_2.c(ChartFieldAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // charts must be present. Otherwise !! throws NullPointerException and no Data is returned.
    return ChartPageQuery.Data(
      charts = charts!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: ChartPageQuery.Data,
  ) {
    writer.J0("charts")
    d_2.c(ChartFieldAdapter).f(writer, customScalarAdapters, value.charts)
  }
}
