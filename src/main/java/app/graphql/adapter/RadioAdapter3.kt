/*
 * Converts MixRadios to and from JSON. Its single nullable radio field is delegated to
 * TypedCardAdapter inside an ObjectAdapter with the nullable wrapper. fromJson and toJson use the
 * same chain, so a change to one belongs in the other.
 */
package app.graphql.adapter

import app.graphql3.RalriNorPreviewQuery.MixRadios
import app.graphql3.RalriNorPreviewQuery.Radio
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable

object RadioAdapter3 : Adapter<MixRadios> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MixRadios {
    var radio: Radio? = null
    loop@ while (true) {
      // Index 0 is radio, and any other result ends the loop. A repeated radio key overwrites the
      // previous value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          radio = ObjectAdapter(TypedCardAdapter, true).nullable().fromJson(reader,
              customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // radio stays null when the key is absent, and MixRadios takes that without a check.
    return MixRadios(
      radio = radio,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MixRadios,
  ) {
    writer.name("radio")
    ObjectAdapter(TypedCardAdapter, true).nullable().toJson(writer, customScalarAdapters,
        value.radio)
  }

  val RESPONSE_FIELDS: List<String> = listOf("radio")
}
