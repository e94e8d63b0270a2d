/*
 * Converts the data root of TempAlbumTracksPaginationWithPreviewQuery to and from JSON. Its one
 * required field, catalog, goes through AlbumFieldAdapter2 wrapped in notNull in both directions.
 * Neither method begins or ends a JSON object, so both work on the fields of an object the caller
 * has already opened.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.TempAlbumTracksPaginationWithPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogAdapter12: Adapter<TempAlbumTracksPaginationWithPreviewQuery.Data> {
    /**
     * The when in fromJson matches index 0 to catalog, so that name must stay at position 0 here.
     */
    val RESPONSE_NAMES = listOf("catalog")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): TempAlbumTracksPaginationWithPreviewQuery.Data {
        var catalog: TempAlbumTracksPaginationWithPreviewQuery.Catalog? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = notNull(AlbumFieldAdapter2).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // If the catalog key never appeared, the !! throws a NullPointerException and no Data is
        // built.
        return TempAlbumTracksPaginationWithPreviewQuery.Data(
            catalog = catalog!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TempAlbumTracksPaginationWithPreviewQuery.Data) {
        writer.writeName("catalog")
        notNull(AlbumFieldAdapter2).toJson(writer, customScalarAdapters, value.catalog)
    }
}
