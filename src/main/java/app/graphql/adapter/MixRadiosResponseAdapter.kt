package app.graphql.adapter

import app.graphql3.RalriNorPlayQuery.Data
import app.graphql3.RalriNorPlayQuery.MixRadios

object MixRadiosResponseAdapter : o8.b_2<Data> {
    val RESPONSE_NAMES = listOf("mixRadios")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
        var mixRadios: MixRadios? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> mixRadios = o8.d_2.c(RadioAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // mixRadios must be present; if it was never read, the !! throws NullPointerException.
        return Data(mixRadios!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
        writer.J0("mixRadios")
        o8.d_2.c(RadioAdapter).f(writer, customScalarAdapters, value.mixRadios)
    }
}
