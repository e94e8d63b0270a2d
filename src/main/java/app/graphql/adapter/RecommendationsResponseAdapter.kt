/*
 * Converts RecommendationPlayQuery.Me while being typed as Adapter<Any>, so callers pass in and
 * receive Any. Its single required recommendations field is delegated to
 * RecommendationFieldAdapter through Adapters.c in both directions.
 */
package app.graphql.adapter

import app.graphql3.RecommendationPlayQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `RecommendationsResponseAdapter` : Adapter<Any> {
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Throws ClassCastException if value is not a RecommendationPlayQuery.Me, and smart-casts
        // it so that value.recommendations compiles.
        value as RecommendationPlayQuery.Me
        writer.J0("recommendations")
        Adapters.c(RecommendationFieldAdapter).f(writer, customScalarAdapters, value.recommendations)
    }

    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        var recommendations: RecommendationPlayQuery.Recommendations? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> recommendations = Adapters.c(RecommendationFieldAdapter).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // recommendations!! throws if branch 0 never ran; callers get the Me back as Any.
        return RecommendationPlayQuery.Me(
            recommendations = recommendations!!
        )
    }
}
