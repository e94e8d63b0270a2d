/*
 * Converts the Favorites object of RemoveTrackFromFavoritesMutation to and from JSON; its
 * "removeTrack" field is handled by OkDataAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.RemoveTrackFromFavoritesMutation.Favorites: its fields. */
object RemoveTrackAdapter : Adapter<app.graphql3.RemoveTrackFromFavoritesMutation.Favorites> {
    /**
     * Position 0 here is branch 0 in d, the only branch that stores a value.
     */
    val RESPONSE_NAMES = listOf("removeTrack")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.RemoveTrackFromFavoritesMutation.Favorites {
        var removeTrack: app.graphql3.RemoveTrackFromFavoritesMutation.RemoveTrack? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> removeTrack = Adapters.c(app.graphql.adapter.OkDataAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking "removeTrack" makes !! throw, so the field is required.
        return app.graphql3.RemoveTrackFromFavoritesMutation.Favorites(removeTrack = removeTrack!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RemoveTrackFromFavoritesMutation.Favorites) {
        writer.J0("removeTrack")
        // The written key matches the one in RESPONSE_NAMES, so what f writes can be read back by
        // d.
        Adapters.c(app.graphql.adapter.OkDataAdapter, true).f(writer, customScalarAdapters, value.removeTrack)
    }
}
