/*
 * Converts FavoriteTracksDeltaQuery's FavoriteTracks to and from JSON: d reads the deltaToken
 * string through Adapters.a and delta through TrackChangesAdapter wrapped by Adapters.c, and f
 * writes them back in that same order.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks: its fields (the delta: TrackChangesAdapter). */
object DeltaAdapter2 : Adapter<app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks> {
    val RESPONSE_NAMES = listOf("deltaToken", "delta")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks {
        var deltaToken: String? = null
        var delta: app.graphql3.FavoriteTracksDeltaQuery.Delta? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Results 0 and 1 follow the order of RESPONSE_NAMES, deltaToken then delta; any
                // other result ends the loop.
                0 -> deltaToken = Adapters.a.d(reader, customScalarAdapters)
                1 -> delta = Adapters.c(TrackChangesAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either key is missing, its !! throws NullPointerException
        // and nothing is returned.
        return app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks(deltaToken = deltaToken!!, delta = delta!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks) {
        writer.J0("deltaToken")
        Adapters.a.f(writer, customScalarAdapters, value.deltaToken)
        writer.J0("delta")
        Adapters.c(TrackChangesAdapter, true).f(writer, customScalarAdapters, value.delta)
    }
}
