/*
 * Reads and writes the Chart of ChartPreviewQuery, which is a __typename string plus a
 * chartPreviewFragment read and written by RecommendationCoverAdapter. In d the typename loop runs
 * first, then reader.l() is called before RecommendationCoverAdapter.read uses the same reader. f
 * writes __typename, and RecommendationCoverAdapter.write then adds its fields after it.
 */
package app.graphql.adapter

import app.graphql4.RecommendationCoverAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ChartPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedMediaAdapter : Adapter<ChartPreviewQuery.Chart> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ChartPreviewQuery.Chart {
    var typename: String? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Go back to the start of the object so the fragment can read its own fields
    reader.l()
    val recommendationCoverFragment = RecommendationCoverAdapter.read(reader, customScalarAdapters)
    // A missing __typename is caught only here, by the !!, after the fragment has already been
    // read.
    return ChartPreviewQuery.Chart(
      __typename = typename!!,
      chartPreviewFragment = recommendationCoverFragment
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChartPreviewQuery.Chart
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    RecommendationCoverAdapter.write(writer, customScalarAdapters, value.chartPreviewFragment)
  }

  public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
