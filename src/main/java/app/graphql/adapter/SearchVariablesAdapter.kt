package app.graphql.adapter

import app.graphql3.PlaylistPageQuery
import app.graphql2.b0_2
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Writes the variables of PlaylistPageQuery. Reading them back is not supported.
 */
object SearchVariablesAdapter : b_2<PlaylistPageQuery> {
    /** The writing under the name that PlaylistPageQuery calls. */
    fun writeVariables(writer: f, customScalarAdapters: o_2, value: PlaylistPageQuery) = f(writer, customScalarAdapters, value)

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): PlaylistPageQuery = error("Unsupported")

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: PlaylistPageQuery
    ) {
        if (value.first is b0_2.b_2) {
            writer.J0("first")
            d_2.d(d_2.f_3).f(writer, customScalarAdapters, value.first)
        }
        // The key is "id", but the value comes from playlistId. "id" and "orderBy" are always
        // written.
        writer.J0("id")
        d_2.a.f(writer, customScalarAdapters, value.playlistId)
        writer.J0("orderBy")
        // orderBy is written as its rawValue string.
        writer.E(value.orderBy.rawValue)
        // criterion and imageSize are each written only when they are a b0_2.b_2. With both
        // absent, output ends after "orderBy".
        if (value.criterion is b0_2.b_2) {
            writer.J0("criterion")
            d_2.d(d_2.e).f(writer, customScalarAdapters, value.criterion)
        }
        if (value.imageSize is b0_2.b_2) {
            writer.J0("imageSize")
            d_2.d(d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }
}
