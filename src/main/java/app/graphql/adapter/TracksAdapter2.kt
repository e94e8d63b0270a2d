/*
 * Reads and writes the Radio type of the now-and-recently-played query. Its only field, tracks, is
 * required and is handled by NowPlayingAdapter wrapped with obj(). Reading loops over field names
 * until selectName stops matching index 0.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Radio
import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object TracksAdapter2 : Adapter<Radio> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Radio {
    var tracks: Tracks? = null
    loop@ while (true) {
      // Index 0 is tracks, and any other selectName result breaks out. A duplicate tracks key
      // replaces the earlier one.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          tracks = NowPlayingAdapter.obj().fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // tracks must be present: if it was never read, the !! throws a NullPointerException.
    return Radio(
      tracks = tracks!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Radio,
  ) {
    writer.name("tracks")
    NowPlayingAdapter.obj().toJson(writer, customScalarAdapters, value.tracks)
  }

  val RESPONSE_FIELDS: List<String> = listOf("tracks")
}
