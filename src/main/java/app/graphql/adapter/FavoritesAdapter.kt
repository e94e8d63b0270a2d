/*
 * Reads and writes AddAlbumToFavoritesMutation.Data, whose only field, "favorites", goes through
 * Adapters.c(AddAlbumAdapter) on both sides.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddAlbumToFavoritesMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

public object FavoritesAdapter : Adapter<AddAlbumToFavoritesMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("favorites")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AddAlbumToFavoritesMutation.Data {
    // This starts null so that the !! in the return catches the case where reader.C0 never
    // returned 0.
    var favorites: AddAlbumToFavoritesMutation.AddAlbumToFavoritesFavorites? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> favorites = Adapters.c(AddAlbumAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddAlbumToFavoritesMutation.Data(
      favorites = favorites!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddAlbumToFavoritesMutation.Data,
  ) {
    // The key passed here must equal the single entry of RESPONSE_NAMES that d loops on.
    writer.J0("favorites")
    Adapters.c(AddAlbumAdapter).f(writer, customScalarAdapters, value.favorites)
  }
}
