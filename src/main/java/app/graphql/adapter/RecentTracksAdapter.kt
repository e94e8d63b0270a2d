package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RecentTracksQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

public object RecentTracksAdapter : Adapter<RecentTracksQuery.RecentTracksHistory> {
  public val RESPONSE_NAMES: List<String> = listOf("recentTracks")

  public override
      fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RecentTracksQuery.RecentTracksHistory {
    var recentTracks: RecentTracksQuery.RecentTracksItem? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // recentTracks is decoded by ObjectAdapter(TypedNodeAdapter3, true) with no Adapters wrapper.
        0 -> recentTracks = ObjectAdapter(TypedNodeAdapter3,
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
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentTracksQuery.RecentTracksHistory,
  ) {
    writer.J0("recentTracks")
    val recentTracks = value.recentTracks
    // Only non-BufferedJsonWriter writers go through the buffered copy. A BufferedJsonWriter receives the
    // TypedNodeAdapter3 output in place.
    if (writer !is BufferedJsonWriter) {
      // Buffer the object in a map writer first, then write the collected value out
      val bufferWriter = BufferedJsonWriter()
      bufferWriter.i()
      TypedNodeAdapter3.f(bufferWriter, customScalarAdapters, recentTracks)
      bufferWriter.d()
      // The buffered root is taken after d() and must be non-null, or !! throws
      // NullPointerException.
      val root = bufferWriter.e()!!
      writeAny(writer, root)
    } else {
      writer.i()
      TypedNodeAdapter3.f(writer, customScalarAdapters, recentTracks)
      writer.d()
    }
  }
}
