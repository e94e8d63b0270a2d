/*
 * Reading loops over field names, keeping the catalog value when selectName returns 0 and stopping
 * on any other result. Writing emits the catalog key with the same nested adapter, so the output
 * keeps the single-field shape the reader expects.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Top-level data for the artist preview; "catalog" is required and goes through ArtistPreviewCatalogAdapter.
 */
object CatalogWrapperAdapter: Adapter<ArtistPreviewQuery.Data> {
  val RESPONSE_NAMES = listOf("catalog")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistPreviewQuery.Data {
    var catalog: ArtistPreviewQuery.Catalog? = null

    // A repeated catalog key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> catalog = Adapters.nonNull(ArtistPreviewCatalogAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the response had no catalog, the !! throws a NullPointerException rather than returning
    // data without one.
    return ArtistPreviewQuery.Data(
      catalog = catalog!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPreviewQuery.Data) {
    writer.writeName("catalog")
    Adapters.nonNull(ArtistPreviewCatalogAdapter).toJson(writer, customScalarAdapters, value.catalog)
  }
}
