/*
 * Reads and writes the data object of RenbeToPageQuery, whose only field is catalog. The nested
 * catalog object is delegated to TrackAdapter4 wrapped by obj().
 */
package app.graphql.adapter

import app.graphql3.RenbeToPageQuery.RenbeToPageCatalog
import app.graphql3.RenbeToPageQuery.RenbeToPageData
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object CatalogAdapter14: Adapter<RenbeToPageData> {
    val RESPONSE_NAMES = listOf("catalog")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenbeToPageData {
        var catalog: RenbeToPageCatalog? = null
        // Only index 0 is handled, and any other selectName result ends the loop. A repeated
        // catalog field keeps the value read last.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = TrackAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no catalog field was read, this throws NullPointerException.
        return RenbeToPageData(catalog!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenbeToPageData) {
        writer.name("catalog")
        TrackAdapter4.obj().toJson(writer, customScalarAdapters, value.catalog)
    }
}
