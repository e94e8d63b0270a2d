/*
 * Converts RemoveArtistFromFavoritesMutation.Favorites, whose one required field, removeArtist, is
 * read and written by OkAdapter4 under notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.RemoveArtistFromFavoritesMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object RemoveArtistAdapter: Adapter<RemoveArtistFromFavoritesMutation.Favorites> {
    val RESPONSE_NAMES = listOf("removeArtist")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveArtistFromFavoritesMutation.Favorites {
        // Stays null until the removeArtist key is matched.
        var removeArtist: RemoveArtistFromFavoritesMutation.RemoveArtist? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeArtist = notNull(OkAdapter4).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // A response without removeArtist makes the !! throw, so every Favorites built here has
        // one.
        return RemoveArtistFromFavoritesMutation.Favorites(
            removeArtist = removeArtist!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveArtistFromFavoritesMutation.Favorites) {
        writer.writeName("removeArtist")
        // Same adapter and name as in fromJson, so the output can be read back here.
        notNull(OkAdapter4).toJson(writer, customScalarAdapters, value.removeArtist)
    }
}
