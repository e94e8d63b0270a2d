/*
 * Converts ArtistAlbumsPageQuery.Data, whose only field, catalog, is delegated in both directions
 * to ArtistAdapter2 through Adapters.c. f writes the "catalog" key and then hands over
 * value.catalog. d loops on reader.C0 with RESPONSE_NAMES and keeps the last value produced by
 * branch 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `CatalogAdapter3` : Adapter<app.graphql3.ArtistAlbumsPageQuery.Data> {
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ArtistAlbumsPageQuery.Data) {
        writer.J0("catalog")
        Adapters.c(app.graphql.adapter.ArtistAdapter2).f(writer, customScalarAdapters, value.catalog)
    }

    val RESPONSE_NAMES: List<String> = listOf("catalog")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ArtistAlbumsPageQuery.Data {
        var catalog: app.graphql3.ArtistAlbumsPageQuery.Catalog? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> catalog = Adapters.c(app.graphql.adapter.ArtistAdapter2).d(reader, customScalarAdapters)
            else -> break
          }
        }
        // catalog!! throws NullPointerException if the loop ended without taking branch 0, so a
        // missing catalog fails here.
        return app.graphql3.ArtistAlbumsPageQuery.Data(
            catalog = catalog!!
        )
    }
}
