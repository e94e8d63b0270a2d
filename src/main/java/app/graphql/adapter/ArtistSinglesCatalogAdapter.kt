/*
 * Converts ArtistSinglesPaginationQuery's Catalog to and from JSON, with its one artist field read
 * and written through SinglesAdapter wrapped by Adapters.c and then Adapters.b; d and f use the
 * same wrapping.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ArtistSinglesPaginationQuery.Catalog: its fields. */
object ArtistSinglesCatalogAdapter : Adapter<app.graphql3.ArtistSinglesPaginationQuery.Catalog> {
    val RESPONSE_NAMES = listOf("artist")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ArtistSinglesPaginationQuery.Catalog {
        var artist: app.graphql3.ArtistSinglesPaginationQuery.Artist? = null
        while (true) {
            // Index 0 is artist; any other result from C0 ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> artist = Adapters.b(Adapters.c(app.graphql.adapter.SinglesAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here: artist may stay null and is passed to Catalog as it is.
        return app.graphql3.ArtistSinglesPaginationQuery.Catalog(artist = artist)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ArtistSinglesPaginationQuery.Catalog) {
        writer.J0("artist")
        Adapters.b(Adapters.c(app.graphql.adapter.SinglesAdapter, true)).f(writer, customScalarAdapters, value.artist)
    }
}
