/*
 * Converts the Catalog of RenbeToPageQuery to and from JSON; its "track" field goes through
 * TypedRecordAdapter, wrapped identically in d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.RenbeToPageQuery.Catalog: its fields. */
object TrackAdapter4 : Adapter<app.graphql3.RenbeToPageQuery.Catalog> {
    val RESPONSE_NAMES = listOf("track")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.RenbeToPageQuery.Catalog {
        var track: app.graphql3.RenbeToPageQuery.Track? = null
        // The loop ends on any result other than branch 0, keeping whatever track was read before.
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> track = Adapters.b(Adapters.c(app.graphql.adapter.TypedRecordAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so when "track" is absent the Catalog carries a null track rather
        // than throwing.
        return app.graphql3.RenbeToPageQuery.Catalog(track = track)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RenbeToPageQuery.Catalog) {
        writer.J0("track")
        Adapters.b(Adapters.c(app.graphql.adapter.TypedRecordAdapter, true)).f(writer, customScalarAdapters, value.track)
    }
}
