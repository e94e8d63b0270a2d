/*
 * Maps BelroFenPageQuery.Data to and from JSON with one required playlists field.
 * PlaylistCategoriesAdapter3 handles its contents through Adapters.c.
 */
package app.graphql.adapter

import app.graphql3.BelroFenPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistsWrapperAdapter4 : Adapter<BelroFenPageQuery.Data> {

  val RESPONSE_NAMES = listOf(
    "playlists",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      BelroFenPageQuery.Data {
    var playlists: BelroFenPageQuery.Playlists? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          playlists = Adapters.c(
          PlaylistCategoriesAdapter3).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // playlists!! throws NullPointerException if the loop ended before any 0 result.
    return BelroFenPageQuery.Data(
      playlists = playlists!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      BelroFenPageQuery.Data) {
    // Writes exactly one entry, playlists, which matches the single name in RESPONSE_NAMES.
    writer.J0("playlists")
    Adapters.c(
    PlaylistCategoriesAdapter3).f(writer, customScalarAdapters, value.playlists)
  }
}
