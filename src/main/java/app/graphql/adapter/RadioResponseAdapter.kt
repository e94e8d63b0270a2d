/*
 * Reads and writes LiveRadios, whose one field radio is handled by CategoryAdapter3, wrapped first
 * in Adapters.c and then in Adapters.b.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery.LiveRadios
import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery.Radio
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object RadioResponseAdapter : Adapter<LiveRadios> {
    val RESPONSE_NAMES = listOf("radio")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LiveRadios {
        var radio: Radio? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> radio = Adapters.b(Adapters.c(CategoryAdapter3)).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the other single-field adapters here, radio is passed without !!. An object with
        // no radio field therefore yields LiveRadios with radio null instead of an exception.
        return LiveRadios(radio)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveRadios) {
        writer.J0("radio")
        Adapters.b(Adapters.c(CategoryAdapter3)).f(writer, customScalarAdapters, value.radio)
    }
}
