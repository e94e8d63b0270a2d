/*
 * Converts a TrackDataFragment to and from a JSON object with one required key, track, whose
 * object fields TrackFragmentAdapter reads and writes.
 */
package app.graphql4

import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.json2.MapJsonWriter
import app.json2.writeAny

object TrackDataAdapter {
  val FIELD_NAMES = listOf("track")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackDataFragment {
    var track: TrackDataFragment.Track? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> track = ObjectAdapter(TrackFragmentAdapter, true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // Without a track key the loop ends with track null, and !! throws a NullPointerException.
    return TrackDataFragment(track!!)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackDataFragment,
  ) {
    writer.name("track")
    // Objects go through a map buffer unless the writer already builds maps
    if (writer !is MapJsonWriter) {
      val mapWriter = MapJsonWriter()
      mapWriter.beginObject()
      TrackFragmentAdapter.toJson(mapWriter, customScalarAdapters, value.track)
      mapWriter.endObject()
      // writeAny copies the buffered track map into writer under the track name written above.
      writer.writeAny(mapWriter.root()!!)
    } else {
      // A MapJsonWriter gets the track fields directly inside its own object.
      writer.beginObject()
      TrackFragmentAdapter.toJson(writer, customScalarAdapters, value.track)
      writer.endObject()
    }
  }
}
