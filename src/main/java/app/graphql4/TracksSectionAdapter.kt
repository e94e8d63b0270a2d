/*
 * Reads and writes an ArtistTracksPageFragment from __typename, a nested tracks object and the
 * artist preview fragment fields. The loop collects __typename and tracks, the latter through an
 * ObjectAdapter around TypenameContentAdapter; CoverShareAdapter then reads the preview fragment
 * from the same reader after l(). Writing follows the same order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object TracksSectionAdapter : Adapter<ArtistTracksPageFragment> {
  val RESPONSE_NAMES = listOf("__typename", "tracks")

  override fun d(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): ArtistTracksPageFragment {
    var typename: String? = null
    var tracks: ArtistTracksPageFragment.Tracks? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          typename = Adapters.a.d(reader, customScalarAdapters)
        }
        1 -> {
          // The as cast throws ClassCastException when TypenameContentAdapter's result is not an
          // ArtistTracksPageFragment.Tracks.
          tracks = ObjectAdapter(TypenameContentAdapter, true).d(reader, customScalarAdapters) as ArtistTracksPageFragment.Tracks
        }
        else -> break
      }
    }
    reader.l()
    val artistPreviewFragment = CoverShareAdapter.read(reader, customScalarAdapters)
    // Each checkNotNull throws IllegalStateException, one for a missing __typename and one for a
    // missing tracks object.
    return ArtistTracksPageFragment(
      __typename = checkNotNull(typename),
      tracks = checkNotNull(tracks),
      artistPreviewFragment = artistPreviewFragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistTracksPageFragment
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    writer.J0("tracks")
    // The object is written into a map writer first unless the target already is one.
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      TypenameContentAdapter.f(bufferedWriter, customScalarAdapters, value.tracks)
      bufferedWriter.d()
      writeAny(writer, checkNotNull(bufferedWriter.e()))
    } else {
      writer.i()
      TypenameContentAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }
    // The preview fragment is written after the tracks object in either branch, matching where d
    // reads it.
    CoverShareAdapter.write(writer, customScalarAdapters, value.artistPreviewFragment)
  }
}
