/*
 * Converts PlaybackSampleQuery's Data to and from JSON. Its single required playback object is
 * delegated to SampleAdapter wrapped with obj(). Writing emits the playback name and then the
 * object.
 */
package app.graphql.adapter

import app.graphql3.PlaybackSampleQuery.Data
import app.graphql3.PlaybackSampleQuery.Playback
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaybackAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var playback: Playback? = null
    loop@ while (true) {
      // Index 0 is playback, and any other selectName result stops reading. A repeated playback
      // key keeps the last value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          playback = SampleAdapter.obj().fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // If playback was never read, the !! throws a NullPointerException, so a response without it
    // fails here.
    return Data(
      playback = playback!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("playback")
    SampleAdapter.obj().toJson(writer, customScalarAdapters, value.playback)
  }

  val RESPONSE_FIELDS: List<String> = listOf("playback")
}
