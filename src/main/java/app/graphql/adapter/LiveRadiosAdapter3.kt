/*
 * Reads and writes the data of ZenvoTorNowAndRecentlyPlayedQuery, which has one required
 * "liveRadios" object. RadioAdapter2 parses and writes that object under the obj wrapper. The name
 * loop ends as soon as selectName no longer returns 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.obj
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object LiveRadiosAdapter3 : Adapter<ZenvoTorNowAndRecentlyPlayedQuery.Data> {
  val RESPONSE_NAMES = listOf("liveRadios")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorNowAndRecentlyPlayedQuery.Data {
    var liveRadios: ZenvoTorNowAndRecentlyPlayedQuery.LiveRadios? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> liveRadios = obj(RadioAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response missing "liveRadios" leaves the variable null, and the !! throws
    // NullPointerException.
    return ZenvoTorNowAndRecentlyPlayedQuery.Data(
      liveRadios = liveRadios!!
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ZenvoTorNowAndRecentlyPlayedQuery.Data
  ) {
    writer.writeName("liveRadios")
    obj(RadioAdapter2).toJson(writer, customScalarAdapters, value.liveRadios)
  }
}
