/*
 * Reads and writes ConcurrencyCanPlayData for the concurrency mutation. Its one required field,
 * playbackConcurrency, is an object handled by CanPlayAdapter2 wrapped with obj(). The field name
 * written in toJson matches the only entry in RESPONSE_FIELDS, so written output reads back
 * through fromJson.
 */
package app.graphql.adapter

import app.graphql3.ConcurrencyCanPlayMutation.ConcurrencyCanPlayData
import app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaybackConcurrencyAdapter : Adapter<ConcurrencyCanPlayData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConcurrencyCanPlayData {
    var playbackConcurrency: PlaybackConcurrency? = null
    loop@ while (true) {
      // Index 0 is playbackConcurrency, and anything else ends the loop. If the key appears twice,
      // the second parse overwrites the first.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          playbackConcurrency = CanPlayAdapter2.obj().fromJson(reader,
              customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // playbackConcurrency is required: when it is absent, the !! throws a NullPointerException
    // instead of returning a partial result.
    return ConcurrencyCanPlayData(
      playbackConcurrency = playbackConcurrency!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConcurrencyCanPlayData,
  ) {
    writer.name("playbackConcurrency")
    CanPlayAdapter2.obj().toJson(writer, customScalarAdapters,
        value.playbackConcurrency)
  }

  val RESPONSE_FIELDS: List<String> = listOf("playbackConcurrency")
}
