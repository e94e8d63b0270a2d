/*
 * Parses and serializes ZenvaLixPageQuery.Data by looping over field names, giving the "catalog"
 * value to ArtistInlineAdapter under Adapters.notNull, and stopping at the first name outside the
 * one-entry list. toJson writes that field alone, in the same shape.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvaLixPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

/**
 * Top-level data for ZenvaLixPageQuery, in which "catalog" must be present.
 */
internal object CatalogRootAdapter : Adapter<ZenvaLixPageQuery.Data> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("catalog")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): ZenvaLixPageQuery.Data {
    // If "catalog" appears more than once, each match overwrites this, so the last one is kept.
    var catalog: ZenvaLixPageQuery.Catalog? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> catalog = Adapters.notNull(ArtistInlineAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ZenvaLixPageQuery.Data(
      catalog!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZenvaLixPageQuery.Data,
  ) {
    writer.writeName("catalog")
    Adapters.notNull(ArtistInlineAdapter).toJson(writer, customScalarAdapters, value.catalog)
  }
}
