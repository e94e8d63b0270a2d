/*
 * Data adapter for AddPlaylistToFavoritesMutation. Its one field, "favorites", must be present,
 * and its contents pass through AddPlaylistDataAdapter under a notNull wrapper in both directions.
 * fromJson stops at the first selectName result other than 0 and only then checks that the field
 * was found.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddPlaylistToFavoritesMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoritesAdapter4 : Adapter<AddPlaylistToFavoritesMutation.Data> {
  val RESPONSE_NAMES = listOf("favorites")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
          AddPlaylistToFavoritesMutation.Data {
      var favorites: AddPlaylistToFavoritesMutation.Favorites? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
              favorites =
                      notNull(AddPlaylistDataAdapter).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // favorites is still null when the key never appeared, and the !! then throws
      // NullPointerException.
      return AddPlaylistToFavoritesMutation.Data(
        favorites = favorites!!
      )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlaylistToFavoritesMutation.Data) {
    writer.writeName("favorites")
    // Only the field name and its value are written here, so the caller must already have opened
    // the enclosing object.
    notNull(AddPlaylistDataAdapter).toJson(writer, customScalarAdapters, value.favorites)
  }
}
