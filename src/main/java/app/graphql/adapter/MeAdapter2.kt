package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.RecommendationPlayQuery
import app.json2.e_2
import app.json2.f

public object MeAdapter2 : b_2<RecommendationPlayQuery.RecommendationPlayData> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      RecommendationPlayQuery.RecommendationPlayData {
    var me: RecommendationPlayQuery.RecommendationPlayMe? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches "me", the only RESPONSE_NAMES entry; any other result ends the loop.
        0 -> me = d_2.c(RecommendationsResponseAdapter).d(reader, customScalarAdapters) as RecommendationPlayQuery.RecommendationPlayMe
        else -> break
      }
    }

    // me is required: a response without "me" throws here instead of returning
    // RecommendationPlayData.
    return RecommendationPlayQuery.RecommendationPlayData(
      me = me!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: RecommendationPlayQuery.RecommendationPlayData
  ) {
    writer.J0("me")
    d_2.c(RecommendationsResponseAdapter).f(writer, customScalarAdapters, value.me)
  }

  public val RESPONSE_NAMES: List<String> = listOf("me")
}
