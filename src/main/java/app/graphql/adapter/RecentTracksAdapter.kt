package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.RecentTracksQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

public object RecentTracksAdapter : b_2<RecentTracksQuery.RecentTracksHistory> {
  public val RESPONSE_NAMES: List<String> = listOf("recentTracks")

  public override
      fun d(reader: e_2, customScalarAdapters: o_2):
      RecentTracksQuery.RecentTracksHistory {
    var recentTracks: RecentTracksQuery.RecentTracksItem? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // recentTracks is decoded by y_2(TypedNodeAdapter3, true) with no d_2 wrapper.
        0 -> recentTracks = y_2(TypedNodeAdapter3,
            true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without "recentTracks" in the input, !! throws NullPointerException.
    return RecentTracksQuery.RecentTracksHistory(
      recentTracks = recentTracks!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: RecentTracksQuery.RecentTracksHistory,
  ) {
    writer.J0("recentTracks")
    val recentTracks = value.recentTracks
    // Only non-h_2 writers go through the buffered copy. An h_2 writer receives the
    // TypedNodeAdapter3 output in place.
    if (writer !is h_2) {
      // Buffer the object in a map writer first, then write the collected value out
      val bufferWriter = h_2()
      bufferWriter.i()
      TypedNodeAdapter3.f(bufferWriter, customScalarAdapters, recentTracks)
      bufferWriter.d()
      // The buffered root is taken after d() and must be non-null, or !! throws
      // NullPointerException.
      val root = bufferWriter.e()!!
      a_2.a(writer, root)
    } else {
      writer.i()
      TypedNodeAdapter3.f(writer, customScalarAdapters, recentTracks)
      writer.d()
    }
  }
}
