/*
 * Converts ArtistTracksPaginationQuery.ArtistTracksPaginationData to and from JSON through one
 * field, "catalog", whose nested object ArtistRefAdapter handles under Adapters.notNull. The read
 * loop assigns on index 0 and breaks on anything else, and the result is built after that; the
 * write side mirrors this by emitting the name and delegating the value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistTracksPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object CatalogWrapperAdapter2 : Adapter<ArtistTracksPaginationQuery.ArtistTracksPaginationData> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("catalog")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): ArtistTracksPaginationQuery.ArtistTracksPaginationData {
    var catalog: ArtistTracksPaginationQuery.ArtistTracksPaginationCatalog? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> catalog = Adapters.notNull(ArtistRefAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! makes "catalog" mandatory, so a missing field throws NullPointerException here.
    return ArtistTracksPaginationQuery.ArtistTracksPaginationData(
      catalog!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistTracksPaginationQuery.ArtistTracksPaginationData,
  ) {
    writer.writeName("catalog")
    Adapters.notNull(ArtistRefAdapter).toJson(writer, customScalarAdapters, value.catalog)
  }
}
