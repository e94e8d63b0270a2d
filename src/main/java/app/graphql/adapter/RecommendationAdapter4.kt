/*
 * Converts the Recommendations object of RecommendationContentPaginationQuery to and from JSON.
 * Its single field, "recommendation", is read and written by RecommendationAdapter3 through the
 * same wrapping in d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.RecommendationContentPaginationQuery.Recommendations: its fields. */
object RecommendationAdapter4 : Adapter<app.graphql3.RecommendationContentPaginationQuery.Recommendations> {
    val RESPONSE_NAMES = listOf("recommendation")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.RecommendationContentPaginationQuery.Recommendations {
        var recommendation: app.graphql3.RecommendationContentPaginationQuery.Recommendation? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // The same wrapping is built again in f, so a change to it must be made in both
                // places to keep reading and writing symmetric.
                0 -> recommendation = Adapters.b(Adapters.c(app.graphql.adapter.RecommendationAdapter3, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // recommendation is passed without !!, so a response lacking the key yields a null
        // recommendation instead of failing.
        return app.graphql3.RecommendationContentPaginationQuery.Recommendations(recommendation = recommendation)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RecommendationContentPaginationQuery.Recommendations) {
        writer.J0("recommendation")
        Adapters.b(Adapters.c(app.graphql.adapter.RecommendationAdapter3, true)).f(writer, customScalarAdapters, value.recommendation)
    }
}
