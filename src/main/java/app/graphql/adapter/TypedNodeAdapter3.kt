/*
 * Reads and writes the RecentTracksItem of RecentTracksQuery, made of a __typename string and a
 * trackPreviewConnectionFragment handled by TrackPreviewConnectionFragmentAdapter. d reads
 * __typename, calls reader.l(), and then lets the fragment adapter read from the same reader. f
 * writes __typename first and then has the fragment adapter write into the same writer, so both
 * parts sit side by side in the output.
 */
package app.graphql.adapter

import app.graphql4.TrackPreviewConnectionFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecentTracksQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedNodeAdapter3 : Adapter<RecentTracksQuery.RecentTracksItem> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RecentTracksQuery.RecentTracksItem {
    var typename: String? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Go back to the start of the object so the fragment can read its own fields
    reader.l()
    val trackPreviewConnectionFragment = TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)

    // typename!! throws NullPointerException when __typename was absent, and it runs only after
    // the fragment read has finished.
    return RecentTracksQuery.RecentTracksItem(
      __typename = typename!!,
      trackPreviewConnectionFragment = trackPreviewConnectionFragment
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentTracksQuery.RecentTracksItem
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
  }

  public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
