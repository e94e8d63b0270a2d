/*
 * Serialises the variables of UpdatePlaylistMutation. fromJson and toJson both throw
 * IllegalStateException via error, so writeVariables is the only usable entry point.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.UpdatePlaylistMutation
import app.adapter2.PlaylistInfoAdapter

object ItemInputAdapter : Adapter<UpdatePlaylistMutation> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpdatePlaylistMutation { error("Not applicable") }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaylistMutation) { error("Not applicable") }

    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaylistMutation) {
        writer.writeName("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.writeName("input")
        Adapters.notNull(PlaylistInfoAdapter).toJson(writer, customScalarAdapters, value.input)
        // Any other imageSize leaves the key out entirely rather than writing null.
        if (value.imageSize is Optional2.Present) {
            writer.writeName("imageSize")
            Adapters.optional(Adapters.imageSizeAdapter).toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
