/*
 * Maps RemoveAlbumFromFavoritesMutation.RemoveAlbum to and from JSON as an object with a single
 * Boolean ok. The value passes directly through Adapters.c with no nested object adapter.
 */
package app.graphql.adapter

import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object OkAdapter3 : Adapter<RemoveAlbumFromFavoritesMutation.RemoveAlbum> {

  val RESPONSE_NAMES = listOf(
    "ok",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RemoveAlbumFromFavoritesMutation.RemoveAlbum {
    var ok: Boolean? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          ok = Adapters.c.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // ok!! throws NullPointerException if ok was never assigned, so a missing ok is not turned
    // into false.
    return RemoveAlbumFromFavoritesMutation.RemoveAlbum(
      ok = ok!!
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveAlbumFromFavoritesMutation.RemoveAlbum
  ) {
    writer.J0("ok")
    Adapters.c.f(writer, customScalarAdapters, value.ok)
  }
}
