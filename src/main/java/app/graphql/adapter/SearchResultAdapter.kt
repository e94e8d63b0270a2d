/*
 * Converts the Recommendation of TrackRecommendationPreviewQuery to and from JSON in two parts. d
 * reads __typename itself, then has CoverSubtitleAdapter read the preview fragment from the same
 * reader. f writes __typename followed by the fragment's output.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.TrackRecommendationPreviewQuery.Recommendation: its fields and fragments. */
object SearchResultAdapter : Adapter<app.graphql3.TrackRecommendationPreviewQuery.Recommendation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.TrackRecommendationPreviewQuery.Recommendation {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val recommendationPreviewFragment = app.graphql4.CoverSubtitleAdapter.read(reader, customScalarAdapters)
        // __typename!! throws if no __typename key was matched; the fragment is stored as
        // CoverSubtitleAdapter returned it.
        return app.graphql3.TrackRecommendationPreviewQuery.Recommendation(__typename = __typename!!, recommendationPreviewFragment = recommendationPreviewFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.TrackRecommendationPreviewQuery.Recommendation) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // The fragment is written into the same object after __typename, under no key of its own.
        app.graphql4.CoverSubtitleAdapter.write(writer, customScalarAdapters, value.recommendationPreviewFragment)
    }
}
