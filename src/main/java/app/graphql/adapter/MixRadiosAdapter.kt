/*
 * Converts RalriNorCategoryPageQuery's Data to and from JSON through its one mixRadios field,
 * which CategoryAdapter2 handles.
 */
package app.graphql.adapter

import app.graphql3.RalriNorCategoryPageQuery.Data
import app.graphql3.RalriNorCategoryPageQuery.MixRadios
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object MixRadiosAdapter : Adapter<Data> {

    val RESPONSE_NAMES = listOf("mixRadios")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var mixRadios: MixRadios? = null
        // Each 0 from C0 reads mixRadios again and replaces the previous value; any other result
        // ends reading.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> mixRadios = Adapters.c(CategoryAdapter2).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Data is built positionally from mixRadios, and !! throws NullPointerException if the
        // loop never read one.
        return Data(mixRadios!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.J0("mixRadios")
        Adapters.c(CategoryAdapter2).f(writer, customScalarAdapters, value.mixRadios)
    }
}
