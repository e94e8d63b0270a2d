/*
 * Writes the variables of AddRecommendationToPlaylistMutation in a fixed order: id,
 * recommendationID, then imageSize only when set, then duplicatesHandling.
 */
package app.graphql.adapter

import app.graphql2.Adapters.integerAdapter
import app.graphql2.Adapters.optional
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.AddRecommendationToPlaylistMutation
import app.json2.JsonWriter

object RecommendationInputAdapter {
    @Suppress("UNCHECKED_CAST")
    inline fun writeInput(writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: AddRecommendationToPlaylistMutation) {
        writer.writeName("id")
        // The key is id, but the value is taken from targetId.
        stringAdapter.toJson(writer, customScalarAdapters, value.targetId)
        // Spelled recommendationID, with a capital ID, unlike the property name.
        writer.writeName("recommendationID")
        stringAdapter.toJson(writer, customScalarAdapters, value.recommendationId)
        (value.imageSize as? Optional2.Present<Int?>)?.let {
            // Reached only when imageSize is Optional2.Present. Otherwise the key is left out.
            writer.writeName("imageSize")
            optional(integerAdapter).toJson(writer, customScalarAdapters, it)
        }
        writer.writeName("duplicatesHandling")
        // duplicatesHandling is written as its rawValue.
        writer.value(value.duplicatesHandling.rawValue)
    }
}
