/*
 * Converts PlaybackFullPlayback of PlaybackFullQuery to and from JSON. Its one field, full, is an
 * optional string, read and written by Adapters.nullable wrapped around the string adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.PlaybackFullQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region FullDescriptionAdapter
object FullDescriptionAdapter : Adapter<PlaybackFullQuery.PlaybackFullPlayback> {
  val RESPONSE_NAMES = listOf("full")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PlaybackFullQuery.PlaybackFullPlayback {
    var full: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> full = Adapters.nullable(Adapters.stringAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // full gets no !!, so an absent key and an explicit JSON null both produce an object whose
    // full is null.
    return PlaybackFullQuery.PlaybackFullPlayback(
      full = full
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PlaybackFullQuery.PlaybackFullPlayback) {
    writer.writeName("full")
    Adapters.nullable(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.full)
  }
}
// endregion
