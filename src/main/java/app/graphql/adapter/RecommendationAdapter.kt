package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.DaldeNexQuery
import app.json2.e_2
import app.json2.f

public object RecommendationAdapter : b_2<DaldeNexQuery.DaldeNexRecommendations>
    {
  public val RESPONSE_NAMES: List<String> = listOf("recommendation")

  public override
      fun d(reader: e_2, customScalarAdapters: o_2):
      DaldeNexQuery.DaldeNexRecommendations {
    var recommendation: DaldeNexQuery.DaldeNexRecommendation? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // This field is nullable: d_2.b wraps y_2(TypedEntityAdapter, true), so no !! is applied
        // and null passes through.
        0 -> recommendation = d_2.b(y_2(TypedEntityAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    return DaldeNexQuery.DaldeNexRecommendations(
      recommendation = recommendation
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: DaldeNexQuery.DaldeNexRecommendations,
  ) {
    writer.J0("recommendation")
    // The write chain repeats the read chain exactly, so keep them identical.
    d_2.b(y_2(TypedEntityAdapter,
        true)).f(writer, customScalarAdapters, value.recommendation)
  }
}
