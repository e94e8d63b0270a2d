package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Converts TrackRecommendationPreviewQuery.Me while being typed as Adapter<Any>, so callers pass
 * in and get back Any. Its one required recommendations field is delegated to
 * RecommendationAdapter2 through Adapters.c in both directions.
 */
@Suppress("ClassName")
internal object `RecommendationsAdapter` : Adapter<Any> {
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // This cast throws ClassCastException for any other type, and it smart-casts value so that
        // value.recommendations resolves below.
        value as app.graphql3.TrackRecommendationPreviewQuery.Me
        writer.J0("recommendations")
        Adapters.c(RecommendationAdapter2).f(writer, customScalarAdapters, value.recommendations)
    }

    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        var recommendations: app.graphql3.TrackRecommendationPreviewQuery.Recommendations? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> recommendations = Adapters.c(RecommendationAdapter2).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // recommendations!! throws if branch 0 never ran; the Me is then returned typed only as
        // Any.
        return app.graphql3.TrackRecommendationPreviewQuery.Me(
            recommendations = recommendations!!
        )
    }
}
