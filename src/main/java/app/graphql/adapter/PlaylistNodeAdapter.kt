/*
 * Converts DiscoverRecommendationsPaginationQuery.Recommendations1. "__typename" is taken in a key
 * loop, and after l() the same reader goes to ChildLinkAdapter.read for the recommendation preview
 * fragment. Writing emits "__typename" and then ChildLinkAdapter.write adds the fragment to the
 * same writer.
 */
package app.graphql.adapter

import app.graphql3.DiscoverRecommendationsPaginationQuery
import app.graphql4.ChildLinkAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Typed as Adapter<Any>, so write accepts any value but casts it to Recommendations1.
 */
object PlaylistNodeAdapter : Adapter<Any> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Declared to return Recommendations1, a narrower type than the Any in Adapter<Any>, which
     * Kotlin accepts for an override.
     */
    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): DiscoverRecommendationsPaginationQuery.Recommendations1 {
        // Stays null unless C0 returns 0. typename!! then throws NullPointerException, so
        // "__typename" is required.
        var typename: String? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.l()
        val recommendationPreviewConnectionFragment = ChildLinkAdapter.read(reader, customScalarAdapters)
        return DiscoverRecommendationsPaginationQuery.Recommendations1(
            __typename = typename!!,
            recommendationPreviewConnectionFragment = recommendationPreviewConnectionFragment,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // Throws ClassCastException for any other type. After this line, value is smart-cast, so
        // its fields can be read.
        value as DiscoverRecommendationsPaginationQuery.Recommendations1
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        ChildLinkAdapter.RESPONSE_NAMES

        ChildLinkAdapter.write(writer, customScalarAdapters, value.recommendationPreviewConnectionFragment)
    }
}
