/*
 * Reads and writes RemoveTrackFromFavoritesMutation.RemoveTrack, which wraps one required Boolean
 * named ok, using BooleanAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql3.RemoveTrackFromFavoritesMutation
import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter

object OkDataAdapter : Adapter<RemoveTrackFromFavoritesMutation.RemoveTrack> {

    val RESPONSE_NAMES = listOf("ok")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveTrackFromFavoritesMutation.RemoveTrack {
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The ok value may be false. Only an absent field fails, because !! tests for null, not
        // for true.
        return RemoveTrackFromFavoritesMutation.RemoveTrack(ok!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveTrackFromFavoritesMutation.RemoveTrack
    ) {
        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}
