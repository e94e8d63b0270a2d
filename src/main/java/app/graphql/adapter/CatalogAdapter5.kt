/*
 * Top-level data adapter for the track link query. Its only field, catalog, is required and is
 * read and written through TrackAdapter wrapped in Adapters.nonNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.TrackLinkQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogAdapter5: Adapter<TrackLinkQuery.Data> {
  val RESPONSE_NAMES = listOf("catalog")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLinkQuery.Data {
    var catalog: TrackLinkQuery.Catalog? = null

    // Reads names until selectName returns something other than 0, and a second catalog key
    // replaces the first.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> catalog = Adapters.nonNull(TrackAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent catalog makes the !! throw a NullPointerException.
    return TrackLinkQuery.Data(
      catalog = catalog!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLinkQuery.Data) {
    writer.writeName("catalog")
    Adapters.nonNull(TrackAdapter).toJson(writer, customScalarAdapters, value.catalog)
  }
}
