package app.graphql.adapter

import app.graphql3.RecommendationsPaginationQuery

/**
 * The outer Recommendations holds a field of type Recommendations1.
 */
object RecommendationsAdapter5 : o8.b_2<RecommendationsPaginationQuery.Recommendations> {
    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RecommendationsPaginationQuery.Recommendations {
        var recommendations: RecommendationsPaginationQuery.Recommendations1? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // Read with o8.y_2(TypenameWithTrackAdapter, true). f builds the identical
                    // adapter, and the two must stay in step.
                    recommendations = o8.y_2(app.graphql.adapter.TypenameWithTrackAdapter, true)
                        .d(reader, customScalarAdapters) as RecommendationsPaginationQuery.Recommendations1
                }

                else -> break
            }
        }

        // recommendations!! throws NullPointerException if the key was absent.
        return RecommendationsPaginationQuery.Recommendations(
            recommendations = recommendations!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: RecommendationsPaginationQuery.Recommendations
    ) {
        writer.J0("recommendations")
        o8.y_2(app.graphql.adapter.TypenameWithTrackAdapter, true)
            .f(writer, customScalarAdapters, value.recommendations)
    }
}
