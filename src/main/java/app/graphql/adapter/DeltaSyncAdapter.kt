/*
 * Maps FavoriteAlbumsDeltaQuery.Me to and from JSON with one required deltaSync field.
 * FavoriteAlbumsAdapter2, wrapped in Adapters.c, handles its contents.
 */
package app.graphql.adapter

import app.graphql3.FavoriteAlbumsDeltaQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object DeltaSyncAdapter : Adapter<FavoriteAlbumsDeltaQuery.Me> {

  val RESPONSE_NAMES = listOf(
    "deltaSync",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FavoriteAlbumsDeltaQuery.Me {
    var deltaSync: FavoriteAlbumsDeltaQuery.DeltaSync? = null
    // Each 0 result overwrites deltaSync, so a repeated key leaves the last value read. Any other
    // result ends the loop.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          deltaSync = Adapters.c(
          FavoriteAlbumsAdapter2).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // deltaSync!! throws NullPointerException if the loop broke before any 0 result, so a missing
    // deltaSync aborts parsing.
    return FavoriteAlbumsDeltaQuery.Me(
      deltaSync = deltaSync!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      FavoriteAlbumsDeltaQuery.Me) {
    writer.J0("deltaSync")
    // Uses the same Adapters.c wrapping of FavoriteAlbumsAdapter2 as d.
    Adapters.c(FavoriteAlbumsAdapter2).f(writer, customScalarAdapters, value.deltaSync)
  }
}
