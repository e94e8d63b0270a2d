/*
 * Converts the album artist albums page data to and from JSON, delegating its one required
 * "catalog" field to AlbumWrapperAdapter through Adapters.notNull; reading loops over field names
 * and writing emits only that field.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AlbumArtistAlbumsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogDataAdapter :  Adapter<AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageData> {
    val RESPONSE_NAMES =
        listOf("catalog")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageData {
        var catalog: AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageCatalog? = null

        // Each 0 from selectName reads catalog again, overwriting the previous value; any other
        // result breaks out.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.notNull(AlbumWrapperAdapter).fromJson(reader, context)
                else -> break }
        }
        // Without a "catalog" field the !! throws here.
        return AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageData(
                catalog = catalog!!
        )
    }

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageData) {

        writer.writeName("catalog")
        Adapters.notNull(AlbumWrapperAdapter).toJson(writer, context, value.catalog)
    }
}
