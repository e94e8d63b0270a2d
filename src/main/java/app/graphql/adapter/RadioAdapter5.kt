/*
 * Reads and writes the liveRadios object of ZenvoTorPlayQuery, whose one field, radio, may be
 * null. Both directions wrap an ObjectAdapter over TypenamedPlaylistItemAdapter2 in Adapters.b.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ZenvoTorPlayQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object RadioAdapter5 : Adapter<ZenvoTorPlayQuery.LiveRadios> {
    val FIELD_NAMES = listOf(
        "radio"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPlayQuery.LiveRadios {
        var radio: ZenvoTorPlayQuery.Radio? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // Each read builds a new ObjectAdapter wrapper; nothing is cached between reads.
                0 -> radio = Adapters.b(ObjectAdapter(
                    TypenamedPlaylistItemAdapter2, true
                )).d(reader, customScalarAdapters)
                else -> {
                    // Unlike the other results in these adapters, radio has no !!, so an absent
                    // key leaves it null rather than throwing.
                    return ZenvoTorPlayQuery.LiveRadios(
                        radio = radio
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPlayQuery.LiveRadios) {
        writer.J0("radio")
        Adapters.b(ObjectAdapter(
            TypenamedPlaylistItemAdapter2, true
        )).f(writer, customScalarAdapters, value.radio)
    }
}
