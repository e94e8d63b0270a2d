/*
 * Reads and writes ArtistAlbumsPaginationQuery.Data, whose one field "catalog" is parsed by
 * ArtistWrapperAdapter under Adapters.notNull. fromJson matches names against a one-entry list and
 * stops at the first other result; toJson writes the name and then passes the value to the same
 * inner adapter, so both directions use one shape.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistAlbumsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object CatalogResultAdapter : Adapter<ArtistAlbumsPaginationQuery.Data> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("catalog")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): ArtistAlbumsPaginationQuery.Data {
    var catalog: ArtistAlbumsPaginationQuery.Catalog? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> catalog = Adapters.notNull(ArtistWrapperAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException through !! when "catalog" never appeared.
    return ArtistAlbumsPaginationQuery.Data(
      catalog!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistAlbumsPaginationQuery.Data,
  ) {
    writer.writeName("catalog")
    Adapters.notNull(ArtistWrapperAdapter).toJson(writer, customScalarAdapters, value.catalog)
  }
}
