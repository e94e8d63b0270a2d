/*
 * Converts TrackLyricsPaginationQuery's top-level data to and from JSON: d reads the catalog
 * object through TrackAdapter3 wrapped by Adapters.c, and f writes the catalog name followed by
 * the same wrapped adapter's output.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData: its fields. */
object CatalogAdapter10 : Adapter<app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData {
        var catalog: app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationCatalog? = null
        while (true) {
            // C0 is checked against RESPONSE_NAMES; 0 means catalog, and anything else ends the
            // loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.c(app.graphql.adapter.TrackAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing catalog makes !! throw NullPointerException, so this data is never built with
        // a null catalog.
        return app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData(catalog = catalog!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.TrackLyricsPaginationQuery.TrackLyricsPaginationData) {
        writer.J0("catalog")
        Adapters.c(app.graphql.adapter.TrackAdapter3, true).f(writer, customScalarAdapters, value.catalog)
    }
}
