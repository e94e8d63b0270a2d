/*
 * Maps ArtistPlayQuery's Data to and from JSON through its single catalog field, which
 * ArtistAdapter handles in both directions.
 */
package app.graphql.adapter

import app.graphql3.ArtistPlayQuery.Catalog
import app.graphql3.ArtistPlayQuery.Data
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CatalogAdapter2 : Adapter<Data> {

    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var catalog: Catalog? = null
        // Each 0 from C0 reads a catalog through ArtistAdapter, so a repeated 0 overwrites the
        // earlier value; any other result ends the loop.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = Adapters.c(ArtistAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // !! throws NullPointerException when no catalog was read.
        return Data(catalog = catalog!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.J0("catalog")
        Adapters.c(ArtistAdapter).f(writer, customScalarAdapters, value.catalog)
    }
}
