package app.graphql.adapter

import app.graphql4.RecommendationCoverAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ChartPreviewQuery
import app.json2.e_2
import app.json2.f

public object TypedMediaAdapter : b_2<ChartPreviewQuery.Chart> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      ChartPreviewQuery.Chart {
    var typename: String? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Only "__typename" is handled here; any other result ends the loop and leaves the rest
        // for the fragment.
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Go back to the start of the object so the fragment can read its own fields
    reader.l()
    val recommendationCoverFragment = RecommendationCoverAdapter.read(reader, customScalarAdapters)
    // typename!! runs after the fragment read, so a missing "__typename" throws only after
    // recommendationCoverFragment has been built.
    return ChartPreviewQuery.Chart(
      __typename = typename!!,
      chartPreviewFragment = recommendationCoverFragment
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: ChartPreviewQuery.Chart
  ) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.__typename)
    // No key is written before the fragment, so its fields share an object with "__typename".
    RecommendationCoverAdapter.write(writer, customScalarAdapters, value.chartPreviewFragment)
  }

  public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
