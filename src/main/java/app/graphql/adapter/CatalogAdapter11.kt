/*
 * Reads and writes the root Data of AlbumArtistAlbumsPaginationQuery, whose single catalog field
 * is handled by AlbumAdapter wrapped through obj() in both directions.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.AlbumArtistAlbumsPaginationQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object CatalogAdapter11 : Adapter<AlbumArtistAlbumsPaginationQuery.Data> {

    val RESPONSE_NAMES = listOf("catalog")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumArtistAlbumsPaginationQuery.Data {
        var catalog: AlbumArtistAlbumsPaginationQuery.Catalog? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // catalog is read by the same obj()-wrapped AlbumAdapter that toJson uses to write
                // it, so both directions share one shape.
                0 -> catalog = AlbumAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing catalog key leaves the variable null, and catalog!! then throws a
        // NullPointerException.
        return AlbumArtistAlbumsPaginationQuery.Data(catalog!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumArtistAlbumsPaginationQuery.Data) {
        writer.name("catalog")
        AlbumAdapter.obj().toJson(writer, customScalarAdapters, value.catalog)
    }
}
