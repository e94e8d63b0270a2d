package app.graphql4

import app.graphql4.StatisticsItemFragment.Track

object SectionTypenameAdapter : o8.b_2<Track> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Track {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = o8.d_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Once __typename is collected, TrackPreviewFragmentAdapter reads from the same reader. Its
    // result fills trackPreviewFragment.
    reader.l()
    val trackPreviewFragment = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)
    return Track(
      __typename = checkNotNull(__typename),
      trackPreviewFragment = trackPreviewFragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: Track
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
    // This mirrors the read order: __typename first, then the fragment's fields in the same
    // object.
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
  }
}
