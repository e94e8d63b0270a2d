package app.graphql.adapter

import app.graphql3.IsFavoriteQuery

object IsFavoriteAdapter : o8.b_2<IsFavoriteQuery.Favorites> {

  val RESPONSE_NAMES = listOf(
    "isFavorite",
    )

  /**
   * isFavorite is optional. There is no `!!`, so a response without the key yields null.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      IsFavoriteQuery.Favorites {
    var result: IsFavoriteQuery.IsFavorite? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // The outer o8.d_2.b around o8.d_2.c is repeated identically in f.
        0 ->
          result = o8.d_2.b(o8.d_2.c(
            FavoriteAdapter)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return IsFavoriteQuery.Favorites(
      isFavorite = result
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: IsFavoriteQuery.Favorites
  ) {
    writer.J0("isFavorite")
    o8.d_2.b(
      o8.d_2.c(
    FavoriteAdapter)).f(writer, customScalarAdapters, value.isFavorite)
  }
}
