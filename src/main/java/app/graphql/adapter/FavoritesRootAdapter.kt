/*
 * Reads and writes the Data of RemoveArtistFromFavoritesMutation. Its one "favorites" key goes to
 * RemoveArtistAdapter wrapped by Adapters.c, the same chain in both directions.
 */
package app.graphql.adapter

import app.graphql3.RemoveArtistFromFavoritesMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoritesRootAdapter : Adapter<RemoveArtistFromFavoritesMutation.Data> {
  val RESPONSE_NAMES = listOf("favorites")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RemoveArtistFromFavoritesMutation.Data {
    var _favorites: RemoveArtistFromFavoritesMutation.Favorites? = null

    // Only index 0 ("favorites") is read; the first other result from reader.C0 ends the loop, and
    // a duplicate key keeps the last value.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _favorites = Adapters.c(RemoveArtistAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If "favorites" never appeared, the !! throws NullPointerException.
    return RemoveArtistFromFavoritesMutation.Data(
      favorites = _favorites!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveArtistFromFavoritesMutation.Data) {
    writer.J0("favorites")
    Adapters.c(RemoveArtistAdapter).f(writer, customScalarAdapters, value.favorites)
  }
}
