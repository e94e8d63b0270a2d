/*
 * Serializes and deserializes AddArtistToFavoritesMutation.Data, which holds one required
 * "favorites" object parsed by AddArtistResponseAdapter under Adapters.notNull. fromJson loops
 * while the reader matches that name and stops on any other result; toJson writes the name and
 * delegates the value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddArtistToFavoritesMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object FavoritesAdapter3 : Adapter<AddArtistToFavoritesMutation.Data> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("favorites")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): AddArtistToFavoritesMutation.Data {
    var favorites: AddArtistToFavoritesMutation.Favorites? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> favorites = Adapters.notNull(AddArtistResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without "favorites" in the input the variable is still null, and the !! throws
    // NullPointerException.
    return AddArtistToFavoritesMutation.Data(
      favorites!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddArtistToFavoritesMutation.Data,
  ) {
    writer.writeName("favorites")
    Adapters.notNull(AddArtistResponseAdapter).toJson(writer, customScalarAdapters, value.favorites)
  }
}
