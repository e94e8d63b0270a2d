/*
 * Converts ArtistPopularTracksSectionFragment to and from JSON through one required "tracks"
 * object, delegating that object's contents to TypenameDataAdapter. On write, the nested object
 * normally goes into a fresh BufferedJsonWriter, whose root is then written as a single value.
 * When the target writer is already buffered, the object is written straight into it instead.
 */
package app.graphql4

import app.graphql.adapter.TypenameDataAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue
import j9.MiscUtils

object TracksContainerAdapter : Adapter<ArtistPopularTracksSectionFragment> {
  val RESPONSE_NAMES = MiscUtils.listOfSingle("tracks")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistPopularTracksSectionFragment {
    var tracks: ArtistPopularTracksSectionFragment.ArtistPopularTracks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only "tracks" (index 0) is read here, and any other selectName result ends the loop.
        0 -> tracks = ObjectAdapter(TypenameDataAdapter, true).fromJson(reader, customScalarAdapters) as ArtistPopularTracksSectionFragment.ArtistPopularTracks?
        else -> break
      }
    }
    // Without a "tracks" field, tracks stays null and the !! throws NullPointerException.
    return ArtistPopularTracksSectionFragment(tracks!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPopularTracksSectionFragment) {
    writer.writeName("tracks")
    val tracks = value.tracks
    // The object is buffered in a separate writer unless the target already is one
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      // TypenameDataAdapter writes fields only, so the surrounding braces are opened and
      // closed here
      TypenameDataAdapter.toJson(bufferedWriter, customScalarAdapters, tracks)
      bufferedWriter.endObject()
      // The buffered root must be complete, which is why endObject comes first; it becomes the
      // value for the "tracks" name written above.
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      TypenameDataAdapter.toJson(writer, customScalarAdapters, tracks)
      writer.endObject()
    }
  }
}
