/*
 * Converts the Data of ArtistSimilarArtistsPaginationQuery to and from JSON. Its only field,
 * catalog, goes through Adapters.c(ArtistAdapter6) in both directions. d takes catalog on each 0
 * result from reader.C0, and f passes "catalog" to writer.J0 before writing the value.
 */
package app.graphql.adapter

import app.graphql3.ArtistSimilarArtistsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogAdapter9 : Adapter<ArtistSimilarArtistsPaginationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("catalog")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSimilarArtistsPaginationQuery.Data {
        // Null until a 0 result arrives; a repeated 0 result replaces the earlier value.
        var catalog: ArtistSimilarArtistsPaginationQuery.Catalog? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    catalog = Adapters.c(ArtistAdapter6)
                        .d(reader, customScalarAdapters) as ArtistSimilarArtistsPaginationQuery.Catalog
                }

                else -> break
            }
        }

        // catalog!! throws a NullPointerException when no catalog was read, so Data is never built
        // without one.
        return ArtistSimilarArtistsPaginationQuery.Data(
            catalog = catalog!!
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtistSimilarArtistsPaginationQuery.Data
    ) {
        writer.J0("catalog")
        Adapters.c(ArtistAdapter6)
            .f(writer, customScalarAdapters, value.catalog)
    }
}
