/*
 * Converts ArtistLinkQuery.ArtistLinkData to and from JSON. Its single "catalog" key is delegated
 * to ArtistFieldAdapter through Adapters.c, and the same chain is used when reading and when
 * writing.
 */
package app.graphql.adapter

import app.graphql3.ArtistLinkQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogDataAdapter2 : Adapter<ArtistLinkQuery.ArtistLinkData> {
  val RESPONSE_NAMES = listOf("catalog")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistLinkQuery.ArtistLinkData {
    var _catalog: ArtistLinkQuery.ArtistLinkCatalog? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _catalog = Adapters.c(ArtistFieldAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! makes "catalog" required: if it was never matched, this throws NullPointerException
    // instead of building the data.
    return ArtistLinkQuery.ArtistLinkData(
      catalog = _catalog!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistLinkQuery.ArtistLinkData) {
    writer.J0("catalog")
    Adapters.c(ArtistFieldAdapter).f(writer, customScalarAdapters, value.catalog)
  }
}
