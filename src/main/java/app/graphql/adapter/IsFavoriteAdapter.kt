/*
 * Maps IsFavoriteQuery.Favorites to and from JSON with a single optional isFavorite field. Both
 * directions handle that field through Adapters.b around Adapters.c(FavoriteAdapter).
 */
package app.graphql.adapter

import app.graphql3.IsFavoriteQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object IsFavoriteAdapter : Adapter<IsFavoriteQuery.Favorites> {

  val RESPONSE_NAMES = listOf(
    "isFavorite",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      IsFavoriteQuery.Favorites {
    var result: IsFavoriteQuery.IsFavorite? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // The outer Adapters.b around Adapters.c is repeated identically in f.
        0 ->
          result = Adapters.b(Adapters.c(
            FavoriteAdapter)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Unlike most adapters here, result is passed without !!. A Favorites is therefore built with
    // isFavorite null when the loop ends before any 0 result.
    return IsFavoriteQuery.Favorites(
      isFavorite = result
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IsFavoriteQuery.Favorites
  ) {
    // value.isFavorite may be null, and it is still handed to the wrapper rather than skipped.
    writer.J0("isFavorite")
    Adapters.b(
      Adapters.c(
    FavoriteAdapter)).f(writer, customScalarAdapters, value.isFavorite)
  }
}
