/*
 * Reads and writes the similar-artists page data, whose only field "catalog" is required and
 * handled by ArtistRefWrapperAdapter inside Adapters.notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistSimilarArtistsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogResultAdapter2 : Adapter<ArtistSimilarArtistsPageQuery.Data> {

    val RESPONSE_NAMES =
        listOf("catalog")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): ArtistSimilarArtistsPageQuery.Data {
        var catalog: ArtistSimilarArtistsPageQuery.Catalog? = null

        // Reading continues while selectName returns 0, the index of "catalog"; the first other
        // result ends the loop, and a repeated key keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.notNull(ArtistRefWrapperAdapter).fromJson(reader, context)
                else -> break
            }
        }
        // catalog!! throws when the field was missing.
        return ArtistSimilarArtistsPageQuery.Data(
            catalog = catalog!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: ArtistSimilarArtistsPageQuery.Data,
    ) {
        writer.writeName("catalog")
        Adapters.notNull(ArtistRefWrapperAdapter).toJson(writer, context, value.catalog)
    }
}
