/*
 * Builds AlbumPreviewQuery.Data from its single "catalog" field and emits it back. In both d and
 * f, the field itself goes to AlbumFieldAdapter through Adapters.c.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AlbumPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object CatalogAdapter : Adapter<AlbumPreviewQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("catalog")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AlbumPreviewQuery.Data {
    var catalog: AlbumPreviewQuery.Catalog? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Read and write both wrap AlbumFieldAdapter in Adapters.c, and the two must change together.
        0 -> catalog = Adapters.c(AlbumFieldAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // catalog!! throws a NullPointerException when the loop ended without taking branch 0, so no
    // Data is built without a catalog value.
    return AlbumPreviewQuery.Data(
      catalog = catalog!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AlbumPreviewQuery.Data,
  ) {
    writer.J0("catalog")
    Adapters.c(AlbumFieldAdapter).f(writer, customScalarAdapters, value.catalog)
  }
}
