package app.graphql.adapter

/** Reads and writes app.graphql3.RecommendationContentPaginationQuery.Recommendations: its fields. */
object RecommendationAdapter4 : o8.b_2<app.graphql3.RecommendationContentPaginationQuery.Recommendations> {
    val RESPONSE_NAMES = listOf("recommendation")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RecommendationContentPaginationQuery.Recommendations {
        var recommendation: app.graphql3.RecommendationContentPaginationQuery.Recommendation? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> recommendation = o8.d_2.b(o8.d_2.c(app.graphql.adapter.RecommendationAdapter3, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RecommendationContentPaginationQuery.Recommendations(recommendation = recommendation)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RecommendationContentPaginationQuery.Recommendations) {
        writer.J0("recommendation")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.RecommendationAdapter3, true)).f(writer, customScalarAdapters, value.recommendation)
    }
}
