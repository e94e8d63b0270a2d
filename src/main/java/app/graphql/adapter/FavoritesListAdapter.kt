/*
 * Converts IsFavoriteQuery.IsFavoriteMe to and from JSON. Its single "favorites" key is delegated
 * to IsFavoriteAdapter through Adapters.c, and the same chain serves reading and writing.
 */
package app.graphql.adapter

import app.graphql3.IsFavoriteQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoritesListAdapter : Adapter<IsFavoriteQuery.IsFavoriteMe> {
  val RESPONSE_NAMES = listOf("favorites")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IsFavoriteQuery.IsFavoriteMe {
    var _favorites: IsFavoriteQuery.IsFavoriteFavorites? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _favorites = Adapters.c(IsFavoriteAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! requires "favorites" to have been read; otherwise NullPointerException is thrown
    // here.
    return IsFavoriteQuery.IsFavoriteMe(
      favorites = _favorites!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsFavoriteQuery.IsFavoriteMe) {
    writer.J0("favorites")
    Adapters.c(IsFavoriteAdapter).f(writer, customScalarAdapters, value.favorites)
  }
}
