/*
 * Converts the appears-on albums page data to and from JSON, passing its single required "catalog"
 * field through Adapters.notNull(ArtistWrapperAdapter2) in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistAppearsOnAlbumsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogWrapperAdapter3 : Adapter<ArtistAppearsOnAlbumsPageQuery.Data> {
    val RESPONSE_NAMES =
        listOf("catalog")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): ArtistAppearsOnAlbumsPageQuery.Data {
        var catalog: ArtistAppearsOnAlbumsPageQuery.Catalog? = null

        // selectName returning 0 means "catalog" was found and is read; any other value ends the
        // scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.notNull(ArtistWrapperAdapter2).fromJson(reader, context)
                else -> break
            }
        }

        // The !! throws if the scan ended without reading "catalog".
        return ArtistAppearsOnAlbumsPageQuery.Data(
            catalog = catalog!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: ArtistAppearsOnAlbumsPageQuery.Data,
    ) {
        // Only the field pair is written; the enclosing braces come from the caller.
        writer.writeName("catalog")
        Adapters.notNull(ArtistWrapperAdapter2).toJson(writer, context, value.catalog)
    }
}
