package app.graphql.adapter

import app.graphql3.IsFavoriteQuery

object FavoritesListAdapter : o8.b_2<IsFavoriteQuery.IsFavoriteMe> {
  val RESPONSE_NAMES = listOf("favorites")

  /**
   * Reading stops at the first key whose result is not 0.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): IsFavoriteQuery.IsFavoriteMe {
    var _favorites: IsFavoriteQuery.IsFavoriteFavorites? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _favorites = o8.d_2.c(IsFavoriteAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "favorites" was never read, so it is required.
    return IsFavoriteQuery.IsFavoriteMe(
      favorites = _favorites!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: IsFavoriteQuery.IsFavoriteMe) {
    writer.J0("favorites")
    o8.d_2.c(IsFavoriteAdapter).f(writer, customScalarAdapters, value.favorites)
  }
}
