package app.graphql.adapter

@Suppress("ClassName")
internal object `RecommendationsAdapter` : o8.b_2<Any> {
    /**
     * value is typed Any, so this cast throws ClassCastException unless it is a
     * TrackRecommendationPreviewQuery.Me.
     */
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        value as app.graphql3.TrackRecommendationPreviewQuery.Me
        writer.J0("recommendations")
        o8.d_2.c(RecommendationAdapter2).f(writer, customScalarAdapters, value.recommendations)
    }

    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Any {
        var recommendations: app.graphql3.TrackRecommendationPreviewQuery.Recommendations? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> recommendations = o8.d_2.c(RecommendationAdapter2).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // Throws NullPointerException if index 0 never came up before the loop ended.
        return app.graphql3.TrackRecommendationPreviewQuery.Me(
            recommendations = recommendations!!
        )
    }
}
