package app.graphql.adapter

/** Reads and writes app.graphql3.TrackRecommendationPreviewQuery.Recommendation: its fields and fragments. */
object SearchResultAdapter : o8.b_2<app.graphql3.TrackRecommendationPreviewQuery.Recommendation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.TrackRecommendationPreviewQuery.Recommendation {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val recommendationPreviewFragment = app.graphql4.CoverSubtitleAdapter.read(reader, customScalarAdapters)
        return app.graphql3.TrackRecommendationPreviewQuery.Recommendation(__typename = __typename!!, recommendationPreviewFragment = recommendationPreviewFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.TrackRecommendationPreviewQuery.Recommendation) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        app.graphql4.CoverSubtitleAdapter.write(writer, customScalarAdapters, value.recommendationPreviewFragment)
    }
}
