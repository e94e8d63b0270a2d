package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.AlbumPreviewQuery
import app.json2.e_2
import app.json2.f

public object CatalogAdapter : b_2<AlbumPreviewQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("catalog")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      AlbumPreviewQuery.Data {
    var catalog: AlbumPreviewQuery.Catalog? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Read and write both wrap AlbumFieldAdapter in d_2.c, and the two must change together.
        0 -> catalog = d_2.c(AlbumFieldAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Unlike ArtistAdapter, catalog is not optional: without "catalog" in the input, !! throws
    // NullPointerException.
    return AlbumPreviewQuery.Data(
      catalog = catalog!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: AlbumPreviewQuery.Data,
  ) {
    writer.J0("catalog")
    d_2.c(AlbumFieldAdapter).f(writer, customScalarAdapters, value.catalog)
  }
}
