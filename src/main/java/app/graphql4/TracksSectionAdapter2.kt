package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

object TracksSectionAdapter2 {
  val RESPONSE_NAMES = listOf("__typename", "tracks", "followersCount", "duration")
  fun read(reader: e_2, customScalarAdapters: o_2): PlaylistPageFragment2 {
    var typename: String? = null
    var tracks: PlaylistPageFragment2.Tracks? = null
    var followersCount: Int? = null
    var duration: Int? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        1 -> tracks = y_2(
            SearchTypeAdapter,
            true
        ).d(reader, customScalarAdapters)
        // followersCount and duration go through d_2.b, not d_2.a as the string fields do. Both
        // are Int and required.
        2 -> followersCount = d_2.b.d(reader, customScalarAdapters)
        3 -> duration = d_2.b.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)
    return PlaylistPageFragment2(
        typename = typename!!,
        tracks = tracks!!,
        followersCount = followersCount!!,
        duration = duration!!,
        playlistPreviewFragment = playlistPreviewFragment
    )
  }

  fun write(writer: f, customScalarAdapters: o_2, value: PlaylistPageFragment2) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)

    writer.J0("tracks")
    // Buffer the object through a map writer unless the writer already is one
    if (writer !is h_2) {
      val mapWriter = h_2()
      mapWriter.i()
      SearchTypeAdapter.f(mapWriter, customScalarAdapters, value.tracks)
      mapWriter.d()
      // The !! throws if e() yields null here.
      a_2.a(writer, mapWriter.e()!!)
    } else {
      writer.i()
      SearchTypeAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }

    writer.J0("followersCount")
    d_2.b.f(writer, customScalarAdapters, value.followersCount)

    writer.J0("duration")
    d_2.b.f(writer, customScalarAdapters, value.duration)

    // The preview fragment is written last, as read() takes it last, after reader.l().
    PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
  }
}
