/*
 * Reads and writes the root Data of RemoveAlbumFromFavoritesMutation. Its single favorites field
 * is delegated in both directions to RemoveAlbumAdapter wrapped by obj().
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.json2.JsonReader
import app.json2.JsonWriter

object FavoritesAdapter5 : Adapter<RemoveAlbumFromFavoritesMutation.Data> {

    val RESPONSE_NAMES = listOf("favorites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveAlbumFromFavoritesMutation.Data {
        var favorites: RemoveAlbumFromFavoritesMutation.Favorites? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only result 0, the favorites key, is stored; any other result ends the loop.
                0 -> favorites = RemoveAlbumAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // favorites!! throws a NullPointerException when the loop ends without having read
        // favorites.
        return RemoveAlbumFromFavoritesMutation.Data(favorites!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveAlbumFromFavoritesMutation.Data) {
        writer.name("favorites")
        // The favorites value is written through the same obj()-wrapped adapter that reads it.
        RemoveAlbumAdapter.obj().toJson(writer, customScalarAdapters, value.favorites)
    }
}
