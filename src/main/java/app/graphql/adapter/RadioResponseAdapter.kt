package app.graphql.adapter

import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery.LiveRadios
import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery.Radio

object RadioResponseAdapter : o8.b_2<LiveRadios> {
    val RESPONSE_NAMES = listOf("radio")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): LiveRadios {
        var radio: Radio? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> radio = o8.d_2.b(o8.d_2.c(CategoryAdapter3)).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the sibling adapters, radio is passed without !!, so a missing radio yields
        // LiveRadios with a null radio instead of throwing.
        return LiveRadios(radio)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: LiveRadios) {
        writer.J0("radio")
        o8.d_2.b(o8.d_2.c(CategoryAdapter3)).f(writer, customScalarAdapters, value.radio)
    }
}
