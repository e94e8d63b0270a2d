/*
 * Reads and writes ArtistSinglesPageQuery.Data. Its one "catalog" key is passed to
 * ArtistWrapperAdapter3 wrapped by Adapters.c, the same chain on both sides.
 */
package app.graphql.adapter

import app.graphql3.ArtistSinglesPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogSectionAdapter : Adapter<ArtistSinglesPageQuery.Data> {
  val RESPONSE_NAMES = listOf("catalog")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSinglesPageQuery.Data {
    var _catalog: ArtistSinglesPageQuery.Catalog? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _catalog = Adapters.c(ArtistWrapperAdapter3).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If no "catalog" key was read, _catalog is still null and the !! throws NullPointerException,
    // so a response without it is rejected.
    return ArtistSinglesPageQuery.Data(
      catalog = _catalog!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSinglesPageQuery.Data) {
    writer.J0("catalog")
    Adapters.c(ArtistWrapperAdapter3).f(writer, customScalarAdapters, value.catalog)
  }
}
