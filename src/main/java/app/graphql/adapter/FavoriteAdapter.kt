/*
 * Converts IsFavoriteQuery.IsFavoriteResult, a wrapper around a single Boolean, isFavorite. The
 * value is read and written with Adapters.c directly, with no nested object adapter.
 */
package app.graphql.adapter

import app.graphql3.IsFavoriteQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object FavoriteAdapter : Adapter<IsFavoriteQuery.IsFavoriteResult> {
  public val RESPONSE_NAMES: List<String> = listOf("isFavorite")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IsFavoriteQuery.IsFavoriteResult {
    var isFavorite: Boolean? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> isFavorite = Adapters.c.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // When the loop ends without result 0, isFavorite!! throws NullPointerException. A missing
    // isFavorite therefore fails the whole read rather than defaulting to false.
    return IsFavoriteQuery.IsFavoriteResult(
        isFavorite = isFavorite!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsFavoriteQuery.IsFavoriteResult,
  ) {
    writer.J0("isFavorite")
    Adapters.c.f(writer, customScalarAdapters, value.isFavorite)
  }
}
