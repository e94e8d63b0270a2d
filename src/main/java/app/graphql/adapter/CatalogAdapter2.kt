package app.graphql.adapter

import app.graphql3.ArtistPlayQuery.Catalog
import app.graphql3.ArtistPlayQuery.Data

/**
 * Reads and writes the query's Data, holding the single "catalog" field, which must be present.
 */
object CatalogAdapter2 : o8.b_2<Data> {

    val RESPONSE_NAMES = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
        var catalog: Catalog? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> catalog = o8.d_2.c(ArtistAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws if no "catalog" was read, since the loop ends at the first non-zero result.
        return Data(catalog = catalog!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
        writer.J0("catalog")
        o8.d_2.c(ArtistAdapter).f(writer, customScalarAdapters, value.catalog)
    }
}
