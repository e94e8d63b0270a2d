/*
 * Converts PlaylistPageFragment2 to and from JSON. read fills four fields by their index in
 * RESPONSE_NAMES, with the nested tracks object going through SearchTypeAdapter wrapped in
 * ObjectAdapter. After l(), it reads the playlist preview fragment from the same reader. write
 * emits the fields in list order and ends with the preview fragment.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

object TracksSectionAdapter2 {
  val RESPONSE_NAMES = listOf("__typename", "tracks", "followersCount", "duration")
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPageFragment2 {
    var typename: String? = null
    var tracks: PlaylistPageFragment2.Tracks? = null
    var followersCount: Int? = null
    var duration: Int? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        1 -> tracks = ObjectAdapter(
            SearchTypeAdapter,
            true
        ).d(reader, customScalarAdapters)
        // followersCount and duration go through Adapters.b, not Adapters.a as the string fields do. Both
        // are Int and required.
        2 -> followersCount = Adapters.b.d(reader, customScalarAdapters)
        3 -> duration = Adapters.b.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)
    // Each of the four fields is required. For example, a response with everything but duration
    // passes the loop, then throws at duration!!.
    return PlaylistPageFragment2(
        typename = typename!!,
        tracks = tracks!!,
        followersCount = followersCount!!,
        duration = duration!!,
        playlistPreviewFragment = playlistPreviewFragment
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPageFragment2) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    writer.J0("tracks")
    // Buffer the object through a map writer unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      val mapWriter = BufferedJsonWriter()
      // Both branches place SearchTypeAdapter.f between i() and d(); they differ only in which
      // writer receives the calls.
      mapWriter.i()
      SearchTypeAdapter.f(mapWriter, customScalarAdapters, value.tracks)
      mapWriter.d()
      // In this branch, the buffered result reaches the outer writer only through writeAny, and
      // SearchTypeAdapter never writes to writer directly.
      writeAny(writer, mapWriter.e()!!)
    } else {
      writer.i()
      SearchTypeAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }

    writer.J0("followersCount")
    Adapters.b.f(writer, customScalarAdapters, value.followersCount)

    writer.J0("duration")
    Adapters.b.f(writer, customScalarAdapters, value.duration)

    // The preview fragment comes last with no name ahead of it, matching the read side, where it
    // follows l().
    PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
  }
}
