/*
 * Converts Recommendations to and from JSON through one required recommendations value of type
 * Recommendations1. Both directions handle that value with ObjectAdapter(TypenameWithTrackAdapter,
 * true). d takes it on each 0 result from reader.C0 and stops on any other result. f passes
 * "recommendations" to writer.J0 and then writes the value.
 */
package app.graphql.adapter

import app.graphql3.RecommendationsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationsAdapter5 : Adapter<RecommendationsPaginationQuery.Recommendations> {
    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationsPaginationQuery.Recommendations {
        // Holds Recommendations1, a separate type from the Recommendations that d returns and
        // wraps it in.
        var recommendations: RecommendationsPaginationQuery.Recommendations1? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // Read with ObjectAdapter(TypenameWithTrackAdapter, true). f builds the identical
                    // adapter, and the two must stay in step.
                    recommendations = ObjectAdapter(app.graphql.adapter.TypenameWithTrackAdapter, true)
                        .d(reader, customScalarAdapters) as RecommendationsPaginationQuery.Recommendations1
                }

                else -> break
            }
        }

        // recommendations!! throws a NullPointerException when no 0 result came, so the outer
        // object is never built with a null value inside.
        return RecommendationsPaginationQuery.Recommendations(
            recommendations = recommendations!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendationsPaginationQuery.Recommendations
    ) {
        writer.J0("recommendations")
        ObjectAdapter(app.graphql.adapter.TypenameWithTrackAdapter, true)
            .f(writer, customScalarAdapters, value.recommendations)
    }
}
