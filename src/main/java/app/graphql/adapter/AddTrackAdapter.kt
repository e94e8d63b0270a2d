/*
 * Converts AddTrackToFavoritesMutation's favorites object between JSON and its model. d keeps the
 * addTrack value read through ToggleResultAdapter while C0 returns 0, and stops on any other
 * result. f writes the field back through the same adapter wrapping.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.AddTrackToFavoritesMutation.Favorites: its fields. */
object AddTrackAdapter : Adapter<app.graphql3.AddTrackToFavoritesMutation.Favorites> {
    val RESPONSE_NAMES = listOf("addTrack")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.AddTrackToFavoritesMutation.Favorites {
        var addTrack: app.graphql3.AddTrackToFavoritesMutation.AddTrack? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> addTrack = Adapters.c(app.graphql.adapter.ToggleResultAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // addTrack is required: a response without it leaves the variable null, and !! throws
        // NullPointerException.
        return app.graphql3.AddTrackToFavoritesMutation.Favorites(addTrack = addTrack!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.AddTrackToFavoritesMutation.Favorites) {
        writer.J0("addTrack")
        Adapters.c(app.graphql.adapter.ToggleResultAdapter, true).f(writer, customScalarAdapters, value.addTrack)
    }
}
