/*
 * Maps RalriNorPlayQuery.MixRadios to and from JSON. Its single field, radio, is an optional
 * nested object handled by TypenameFragmentAdapter2 wrapped in ObjectAdapter and
 * Adapters.nullable.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.RalriNorPlayQuery
import j9.MiscUtils

object RadioAdapter : Adapter<RalriNorPlayQuery.MixRadios> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorPlayQuery.MixRadios {
        var radio: RalriNorPlayQuery.Radio? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> radio = Adapters.nullable(ObjectAdapter(TypenameFragmentAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // radio may stay null here, either through the nullable wrapper or because the key never
        // matched, since no !! is applied.
        return RalriNorPlayQuery.MixRadios(
            radio = radio
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorPlayQuery.MixRadios) {
        writer.writeName("radio")
        // The radio key is always written, whether or not the value is null.
        Adapters.nullable(ObjectAdapter(TypenameFragmentAdapter2, true)).toJson(writer, customScalarAdapters, value.radio)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("radio")
}
