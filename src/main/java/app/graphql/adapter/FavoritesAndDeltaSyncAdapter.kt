package app.graphql.adapter

import app.graphql3.FavoriteArtistsQuery

object FavoritesAndDeltaSyncAdapter : o8.b_2<FavoriteArtistsQuery.Me> {

  val RESPONSE_NAMES = listOf(
    "favorites",
    "deltaSync",
  )

  /**
   * The fields may arrive in either order. Index 0 is favorites via ArtistsAdapter; index 1 is
   * deltaSync via FavoriteArtistsAdapter.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteArtistsQuery.Me {
    var favorites: FavoriteArtistsQuery.Favorites? = null
    var deltaSync: FavoriteArtistsQuery.DeltaSync? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          favorites = o8.d_2.c(
          ArtistsAdapter).d(reader, customScalarAdapters)
        1 ->
          deltaSync = o8.d_2.c(
          FavoriteArtistsAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required. A missing one makes its `!!` throw NullPointerException.
    return FavoriteArtistsQuery.Me(
      favorites = favorites!!,
      deltaSync = deltaSync!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteArtistsQuery.Me) {
    writer.J0("favorites")
    o8.d_2.c(ArtistsAdapter).f(writer, customScalarAdapters, value.favorites)

    writer.J0("deltaSync")
    o8.d_2.c(FavoriteArtistsAdapter).f(writer, customScalarAdapters, value.deltaSync)
  }
}
