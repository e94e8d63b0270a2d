package app.graphql.adapter

import app.graphql3.RemoveArtistFromFavoritesMutation

/**
 * Reads and writes the single "favorites" field of the mutation result.
 */
object FavoritesRootAdapter : o8.b_2<RemoveArtistFromFavoritesMutation.Data> {
  val RESPONSE_NAMES = listOf("favorites")

  /**
   * Any result other than 0 ends the loop, so reading stops at the first key outside
   * RESPONSE_NAMES.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RemoveArtistFromFavoritesMutation.Data {
    var _favorites: RemoveArtistFromFavoritesMutation.Favorites? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _favorites = o8.d_2.c(RemoveArtistAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "favorites" was never read.
    return RemoveArtistFromFavoritesMutation.Data(
      favorites = _favorites!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: RemoveArtistFromFavoritesMutation.Data) {
    writer.J0("favorites")
    o8.d_2.c(RemoveArtistAdapter).f(writer, customScalarAdapters, value.favorites)
  }
}
