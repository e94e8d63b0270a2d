package app.graphql.adapter

import app.graphql3.RalriNorCategoryPageQuery.Data
import app.graphql3.RalriNorCategoryPageQuery.MixRadios

/**
 * Reads and writes Data, whose single field "mixRadios" goes through CategoryAdapter2.
 */
object MixRadiosAdapter : o8.b_2<Data> {

    val RESPONSE_NAMES = listOf("mixRadios")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
        var mixRadios: MixRadios? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> mixRadios = o8.d_2.c(CategoryAdapter2).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Data is built positionally; throws if "mixRadios" was never read.
        return Data(mixRadios!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
        writer.J0("mixRadios")
        o8.d_2.c(CategoryAdapter2).f(writer, customScalarAdapters, value.mixRadios)
    }
}
