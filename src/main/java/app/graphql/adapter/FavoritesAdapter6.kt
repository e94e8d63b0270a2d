/*
 * Converts RemovePlaylistFromFavoritesMutation's Data to and from JSON, delegating its favorites
 * field to RemovePlaylistAdapter wrapped by Adapters.c in both d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.RemovePlaylistFromFavoritesMutation.Data: its fields. */
object FavoritesAdapter6 : Adapter<app.graphql3.RemovePlaylistFromFavoritesMutation.Data> {
    val RESPONSE_NAMES = listOf("favorites")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.RemovePlaylistFromFavoritesMutation.Data {
        var favorites: app.graphql3.RemovePlaylistFromFavoritesMutation.Favorites? = null
        while (true) {
            // Index 0 is favorites; a repeated key overwrites the earlier value, and any other
            // result stops the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> favorites = Adapters.c(app.graphql.adapter.RemovePlaylistAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a favorites key, !! throws NullPointerException, so Data is never built with a
        // null favorites.
        return app.graphql3.RemovePlaylistFromFavoritesMutation.Data(favorites = favorites!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RemovePlaylistFromFavoritesMutation.Data) {
        writer.J0("favorites")
        Adapters.c(app.graphql.adapter.RemovePlaylistAdapter, true).f(writer, customScalarAdapters, value.favorites)
    }
}
