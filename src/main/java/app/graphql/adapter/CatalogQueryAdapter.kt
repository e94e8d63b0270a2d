/*
 * Maps TrackPreviewQuery.TrackPreviewData to and from JSON, sending its required catalog field
 * through TrackFieldAdapter wrapped in notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.notNull
import app.graphql2.CustomScalarAdapters
import app.graphql3.TrackPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogQueryAdapter: Adapter<TrackPreviewQuery.TrackPreviewData> {
    val RESPONSE_NAMES = listOf("catalog")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): TrackPreviewQuery.TrackPreviewData {
        // Starts as null so that a missing key can be caught when the result is built.
        var catalog: TrackPreviewQuery.TrackPreviewCatalog? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = notNull(TrackFieldAdapter).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // The !! turns a missing catalog into a NullPointerException.
        return TrackPreviewQuery.TrackPreviewData(
            catalog = catalog!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewQuery.TrackPreviewData) {
        // Uses the same name that RESPONSE_NAMES lists, so fromJson finds the field under the same
        // key it is written with.
        writer.writeName("catalog")
        notNull(TrackFieldAdapter).toJson(writer, customScalarAdapters, value.catalog)
    }
}
