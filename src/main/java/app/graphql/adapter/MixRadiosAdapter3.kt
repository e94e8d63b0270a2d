/*
 * Decodes and encodes the top-level Data of RalriNorPreviewQuery. Its only field is the mixRadios
 * object, whose contents RadioAdapter3 reads and writes through Adapters.obj.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RalriNorPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region MixRadiosAdapter3
object MixRadiosAdapter3 : Adapter<RalriNorPreviewQuery.Data> {
  val RESPONSE_NAMES = listOf("mixRadios")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RalriNorPreviewQuery.Data {
    var mixRadios: RalriNorPreviewQuery.MixRadios? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mixRadios = Adapters.obj(RadioAdapter3).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // mixRadios is required. The loop stops at any index other than 0, and if the key never
    // appeared, the !! throws NullPointerException.
    return RalriNorPreviewQuery.Data(
      mixRadios = mixRadios!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RalriNorPreviewQuery.Data) {
    writer.writeName("mixRadios")
    Adapters.obj(RadioAdapter3).toJson(writer, customScalarAdapters, value.mixRadios)
  }
}
// endregion
