/*
 * Writes PlaylistPageQuery variables as JSON in the order first, id, orderBy, criterion,
 * imageSize; d always throws IllegalStateException("Unsupported"). first, criterion and imageSize
 * are written only when they are b0_2.b_2 instances, while id and orderBy are always written.
 */
package app.graphql.adapter

import app.graphql3.PlaylistPageQuery
import app.graphql2.b0_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SearchVariablesAdapter : Adapter<PlaylistPageQuery> {
    /** The writing under the name that PlaylistPageQuery calls. */
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPageQuery) = f(writer, customScalarAdapters, value)

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): PlaylistPageQuery = error("Unsupported")

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaylistPageQuery
    ) {
        if (value.first is b0_2.b_2) {
            writer.J0("first")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.first)
        }
        writer.J0("id")
        // The JSON key is "id", but the value comes from playlistId.
        Adapters.a.f(writer, customScalarAdapters, value.playlistId)
        writer.J0("orderBy")
        // orderBy is written as its rawValue directly through E, not through an Adapters member.
        writer.E(value.orderBy.rawValue)
        if (value.criterion is b0_2.b_2) {
            writer.J0("criterion")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.criterion)
        }
        if (value.imageSize is b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
