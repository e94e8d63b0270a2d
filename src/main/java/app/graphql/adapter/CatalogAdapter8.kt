/*
 * Maps the track lyrics page data to and from JSON; its one required "catalog" field goes through
 * TrackWrapperAdapter2 wrapped in Adapters.notNull.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.TrackLyricsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogAdapter8 : Adapter<TrackLyricsPageQuery.Data> {
    val RESPONSE_NAMES =
        listOf("catalog")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): TrackLyricsPageQuery.Data {
        var catalog: TrackLyricsPageQuery.Catalog? = null

        // The loop stops on the first selectName result other than 0; if "catalog" repeats, the
        // last value read is kept.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.notNull(TrackWrapperAdapter2).fromJson(reader, context)
                else -> break
            }
        }

        // catalog!! throws a NullPointerException when the field never appeared.
        return TrackLyricsPageQuery.Data(
            catalog = catalog!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: TrackLyricsPageQuery.Data,
    ) {
        writer.writeName("catalog")
        Adapters.notNull(TrackWrapperAdapter2).toJson(writer, context, value.catalog)
    }
}
