/*
 * Handles ArtistTracksPageQuery's Data in both directions; its catalog field is delegated to
 * ArtistAdapter3 wrapped by Adapters.c for reading and writing alike.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ArtistTracksPageQuery.Data: its fields. */
object CatalogAdapter4 : Adapter<app.graphql3.ArtistTracksPageQuery.Data> {
    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ArtistTracksPageQuery.Data {
        var catalog: app.graphql3.ArtistTracksPageQuery.Catalog? = null
        while (true) {
            // Reading repeats while C0 yields 0; a repeated catalog key replaces the earlier
            // value.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.c(app.graphql.adapter.ArtistAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // If catalog never arrived, !! throws NullPointerException rather than returning Data.
        return app.graphql3.ArtistTracksPageQuery.Data(catalog = catalog!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ArtistTracksPageQuery.Data) {
        // The name is written before the value, so the key precedes its object in the output.
        writer.J0("catalog")
        Adapters.c(app.graphql.adapter.ArtistAdapter3, true).f(writer, customScalarAdapters, value.catalog)
    }
}
