/*
 * Writes DiscoverRecommendationsPaginationQuery variables to writer in the order after, first,
 * imageSize. first is always written, through Adapters.b. after and imageSize are written only
 * when they are Optional2.Present.
 */
package app.graphql.adapter

import app.graphql3.DiscoverRecommendationsPaginationQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object FirstInputAdapter {
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverRecommendationsPaginationQuery) {
        // Only write optional properties if defined
        val after = value.after
        // Any value other than Optional2.Present skips both the "after" key and its value.
        if (after is app.graphql2.Optional2.Present) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, after)
        }
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        // Only write optional properties if defined
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.Optional2.Present) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}
