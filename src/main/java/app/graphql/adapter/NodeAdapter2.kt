/*
 * Converts TrackPreviewQuery.TrackNode by combining __typename with data owned by
 * TrackPreviewFragmentAdapter. d runs the typename loop, calls reader.l(), and then hands the same
 * reader to the fragment adapter. f writes __typename and then lets the fragment adapter continue
 * on the same writer.
 */
package app.graphql.adapter

import app.graphql3.TrackPreviewQuery
import app.graphql4.TrackPreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object NodeAdapter2 : Adapter<TrackPreviewQuery.TrackNode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackPreviewQuery.TrackNode {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // 0 is the only handled result, matching the single "__typename" entry in RESPONSE_NAMES;
        // anything else breaks the loop.
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // This read depends on reader.l() having just run after the typename loop. The fragment
    // adapter receives only the shared reader.
    val trackPreviewFragment = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)

    // typename!! throws NullPointerException if __typename never came back, even when the fragment
    // read succeeded.
    return TrackPreviewQuery.TrackNode(
        typename = typename!!,
        trackPreviewFragment = trackPreviewFragment
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackPreviewQuery.TrackNode,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
  }
}
