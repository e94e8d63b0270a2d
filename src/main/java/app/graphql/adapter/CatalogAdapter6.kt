/*
 * Maps TrackLyricsIDQuery.Data to and from JSON through its single required "catalog" field, whose
 * contents TrackWrapperAdapter reads and writes under Adapters.notNull. Reading loops over names
 * until one outside the list appears, and writing emits just that field.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.TrackLyricsIDQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object CatalogAdapter6 : Adapter<TrackLyricsIDQuery.Data> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("catalog")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): TrackLyricsIDQuery.Data {
    var catalog: TrackLyricsIDQuery.Catalog? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> catalog = Adapters.notNull(TrackWrapperAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "catalog" leaves the variable null, and the !! then throws
    // NullPointerException.
    return TrackLyricsIDQuery.Data(
      catalog!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackLyricsIDQuery.Data,
  ) {
    writer.writeName("catalog")
    Adapters.notNull(TrackWrapperAdapter).toJson(writer, customScalarAdapters, value.catalog)
  }
}
