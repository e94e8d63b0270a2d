package app.graphql.adapter

import app.graphql3.TrackPreviewQuery
import app.graphql4.TrackPreviewFragmentAdapter

/**
 * Only __typename is read by name. The rest comes from TrackPreviewFragmentAdapter, reading from
 * the same reader.
 */
public object NodeAdapter2 : o8.b_2<TrackPreviewQuery.TrackNode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackPreviewQuery.TrackNode {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // Keep this read after the loop and reader.l().
    val trackPreviewFragment = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)

    // Throws NullPointerException if __typename was missing.
    return TrackPreviewQuery.TrackNode(
        typename = typename!!,
        trackPreviewFragment = trackPreviewFragment
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: TrackPreviewQuery.TrackNode,
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    // Fragment fields follow __typename in the same object.
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
  }
}
