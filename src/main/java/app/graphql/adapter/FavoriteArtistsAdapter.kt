/*
 * Handles FavoriteArtistsQuery's DeltaSync in both directions; fromJson and toJson both route the
 * favoriteArtists field through DeltaTokenAdapter4 wrapped by Adapters.c.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteArtistsQuery
import app.json2.JsonReader
import app.json2.JsonWriter

/** The favourite artists' deltaSync: its favoriteArtists object, read by DeltaTokenAdapter4. */
object FavoriteArtistsAdapter : Adapter<FavoriteArtistsQuery.DeltaSync> {
    val RESPONSE_NAMES = listOf("favoriteArtists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsQuery.DeltaSync {
        var favoriteArtists: FavoriteArtistsQuery.FavoriteArtists? = null
        while (true) {
            // selectName is matched against RESPONSE_NAMES, so 0 stands for favoriteArtists; any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> favoriteArtists = Adapters.c(DeltaTokenAdapter4).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // favoriteArtists is required: a missing key makes !! throw NullPointerException.
        return FavoriteArtistsQuery.DeltaSync(favoriteArtists!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsQuery.DeltaSync) {
        // toJson writes the name before the value, the same field fromJson reads.
        writer.name("favoriteArtists")
        Adapters.c(DeltaTokenAdapter4).toJson(writer, customScalarAdapters, value.favoriteArtists)
    }
}
