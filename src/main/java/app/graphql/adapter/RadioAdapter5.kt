package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.ZenvoTorPlayQuery
import app.json2.e_2

object RadioAdapter5 : b_2<ZenvoTorPlayQuery.LiveRadios> {
    val FIELD_NAMES = listOf(
        "radio"
    )

    override fun d(reader: e_2, customScalarAdapters: o_2): ZenvoTorPlayQuery.LiveRadios {
        var radio: ZenvoTorPlayQuery.Radio? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // radio is the only field here without !!, so a response with no radio field still
                // builds LiveRadios.
                0 -> radio = d_2.b(y_2(
                    TypenamedPlaylistItemAdapter2, true
                )).d(reader, customScalarAdapters)
                else -> {
                    return ZenvoTorPlayQuery.LiveRadios(
                        radio = radio
                    )
                }
            }
        }
    }

    override fun f(writer: s8.f, customScalarAdapters: o_2, value: ZenvoTorPlayQuery.LiveRadios) {
        writer.J0("radio")
        // Uses the same wrapped adapter as d, so written and read shapes match.
        d_2.b(y_2(
            TypenamedPlaylistItemAdapter2, true
        )).f(writer, customScalarAdapters, value.radio)
    }
}
