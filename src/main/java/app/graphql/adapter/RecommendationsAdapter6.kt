package app.graphql.adapter

import app.graphql3.RecommendationLinkQuery

/**
 * Maps the single required recommendations field of RecommendationLinkQuery.Me.
 */
public object RecommendationsAdapter6 : o8.b_2<RecommendationLinkQuery.Me> {
  public val RESPONSE_NAMES: List<String> = listOf("recommendations")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RecommendationLinkQuery.Me {
    var recommendations: RecommendationLinkQuery.Recommendations? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Index 0 is "recommendations"; f() uses the same wrapped RecommendationAdapter5.
        0 -> recommendations = o8.d_2.c(RecommendationAdapter5).d(reader,
            customScalarAdapters)
          else -> break
      }
    }
    // Throws NullPointerException if recommendations was absent.
    return RecommendationLinkQuery.Me(
        recommendations = recommendations!!
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: RecommendationLinkQuery.Me,
  ) {
    writer.J0("recommendations")
    o8.d_2.c(RecommendationAdapter5).f(writer, customScalarAdapters, value.recommendations)
  }
}
