/*
 * Converts RecommendationLinkQuery.Me through one required field, recommendations. The nested
 * value is read and written by Adapters.c applied to RecommendationAdapter5.
 */
package app.graphql.adapter

import app.graphql3.RecommendationLinkQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object RecommendationsAdapter6 : Adapter<RecommendationLinkQuery.Me> {
  public val RESPONSE_NAMES: List<String> = listOf("recommendations")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationLinkQuery.Me {
    var recommendations: RecommendationLinkQuery.Recommendations? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Only result 0 assigns recommendations, matching the single RESPONSE_NAMES entry; any
        // other result breaks the loop.
        0 -> recommendations = Adapters.c(RecommendationAdapter5).d(reader,
            customScalarAdapters)
          else -> break
      }
    }
    // recommendations!! throws NullPointerException when the loop ended without result 0, so Me is
    // never built with a null field.
    return RecommendationLinkQuery.Me(
        recommendations = recommendations!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendationLinkQuery.Me,
  ) {
    writer.J0("recommendations")
    Adapters.c(RecommendationAdapter5).f(writer, customScalarAdapters, value.recommendations)
  }
}
