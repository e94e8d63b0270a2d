/*
 * Wraps ChartPageQuery.Data around its required "charts" field. d loops on
 * reader.C0(RESPONSE_NAMES) and reads branch 0 through Adapters.c(ChartFieldAdapter). f passes
 * "charts" to writer.J0 before handing value.charts to that same wrapped adapter's f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ChartPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ChartsAdapter : Adapter<ChartPageQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("charts")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ChartPageQuery.Data {
    var charts: ChartPageQuery.Charts? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> charts = Adapters.c(ChartFieldAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Throws a NullPointerException when branch 0 never ran.
    return ChartPageQuery.Data(
      charts = charts!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChartPageQuery.Data,
  ) {
    writer.J0("charts")
    Adapters.c(ChartFieldAdapter).f(writer, customScalarAdapters, value.charts)
  }
}
