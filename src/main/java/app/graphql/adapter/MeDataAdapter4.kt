/*
 * Reads and writes FavoriteTracksDeltaQuery.Data. Its one "me" key is handed to
 * DeltaSyncFieldAdapter wrapped by Adapters.c, and the same chain serves d and f.
 */
package app.graphql.adapter

import app.graphql3.FavoriteTracksDeltaQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MeDataAdapter4 : Adapter<FavoriteTracksDeltaQuery.Data> {
  val RESPONSE_NAMES = listOf("me")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTracksDeltaQuery.Data {
    var _me: FavoriteTracksDeltaQuery.Me? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _me = Adapters.c(DeltaSyncFieldAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If "me" was never matched, _me is still null and the !! throws NullPointerException, so the
    // field cannot be absent.
    return FavoriteTracksDeltaQuery.Data(
      me = _me!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksDeltaQuery.Data) {
    writer.J0("me")
    Adapters.c(DeltaSyncFieldAdapter).f(writer, customScalarAdapters, value.me)
  }
}
