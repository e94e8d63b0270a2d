/*
 * Converts the top-level Data of ArtistSinglesPaginationQuery. Its one field, catalog, is required
 * and is read and written by ArtistSinglesCatalogAdapter through Adapters.obj, with no nullable
 * wrapper. fromJson keeps reading while selectName returns 0 and stops on any other result.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistSinglesPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object CatalogFieldAdapter : Adapter<ArtistSinglesPaginationQuery.Data> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("catalog")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSinglesPaginationQuery.Data {
        var catalog: ArtistSinglesPaginationQuery.Catalog? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.obj(ArtistSinglesCatalogAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // catalog!! makes the field mandatory: if the reader never reports catalog, building Data
        // throws NullPointerException.
        return ArtistSinglesPaginationQuery.Data(
            catalog = catalog!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSinglesPaginationQuery.Data) {
        writer.writeName("catalog")
        Adapters.obj(ArtistSinglesCatalogAdapter).toJson(writer, customScalarAdapters, value.catalog)
    }
}
