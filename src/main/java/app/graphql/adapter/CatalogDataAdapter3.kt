/*
 * Reads and writes AlbumPageQuery.AlbumPageData, whose only field, catalog, is handed to
 * AlbumDataAdapter under notNull. Both methods work inside an object the caller has opened; none
 * is opened or closed here.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.AlbumPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogDataAdapter3: Adapter<AlbumPageQuery.AlbumPageData> {
    val RESPONSE_NAMES = listOf("catalog")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): AlbumPageQuery.AlbumPageData {
        var catalog: AlbumPageQuery.AlbumPageCatalog? = null
        // The loop goes on while selectName returns 0 and ends on any other result. A repeated
        // catalog key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = notNull(AlbumDataAdapter).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // A response without catalog makes the !! throw, so an AlbumPageData built here always has
        // a catalog.
        return AlbumPageQuery.AlbumPageData(
            catalog = catalog!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPageQuery.AlbumPageData) {
        writer.writeName("catalog")
        notNull(AlbumDataAdapter).toJson(writer, customScalarAdapters, value.catalog)
    }
}
