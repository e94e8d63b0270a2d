/*
 * Reads and writes the RecommendationPlayData of RecommendationPlayQuery, which holds one required
 * me field that goes through Adapters.c wrapped around RecommendationsResponseAdapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecommendationPlayQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object MeAdapter2 : Adapter<RecommendationPlayQuery.RecommendationPlayData> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RecommendationPlayQuery.RecommendationPlayData {
    var me: RecommendationPlayQuery.RecommendationPlayMe? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // The value read is cast with as to RecommendationPlayMe, so a value of another type
        // throws ClassCastException right here rather than later.
        0 -> me = Adapters.c(RecommendationsResponseAdapter).d(reader, customScalarAdapters) as RecommendationPlayQuery.RecommendationPlayMe
        else -> break
      }
    }

    // A missing me never runs the cast, so the local stays null and the !! throws instead.
    return RecommendationPlayQuery.RecommendationPlayData(
      me = me!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendationPlayQuery.RecommendationPlayData
  ) {
    writer.J0("me")
    Adapters.c(RecommendationsResponseAdapter).f(writer, customScalarAdapters, value.me)
  }

  public val RESPONSE_NAMES: List<String> = listOf("me")
}
