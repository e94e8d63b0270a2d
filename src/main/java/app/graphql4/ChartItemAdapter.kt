package app.graphql4

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/** An item of a chart connection, as PagedItemsAdapter2 names it. */
typealias ChartItem = ChartPreviewConnectionFragment.Item

/** Reads and writes a chart connection's item: __typename, then the ChartPreviewFragment fields of the same object. */
object ChartItemAdapter : b_2<ChartItem> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: e_2, customScalarAdapters: o_2): ChartItem {
    var typename: String? = null
    while (reader.C0(RESPONSE_NAMES) == 0) typename = d_2.a.d(reader, customScalarAdapters)
    reader.l()
    return ChartItem(typename!!, RecommendationCoverAdapter.read(reader, customScalarAdapters))
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: ChartItem) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.__typename)
    RecommendationCoverAdapter.write(writer, customScalarAdapters, value.chartPreviewFragment)
  }
}
