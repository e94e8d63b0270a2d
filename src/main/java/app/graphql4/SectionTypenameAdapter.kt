/*
 * Reads and writes a StatisticsItemFragment.Track as __typename followed by the track preview
 * fragment from TrackPreviewFragmentAdapter. The writer emits the two parts in the same order that
 * d consumes them.
 */
package app.graphql4

import app.graphql4.StatisticsItemFragment.Track
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SectionTypenameAdapter : Adapter<Track> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Track {
    var __typename: String? = null
    while (true) {
      // Index 0 is "__typename"; any other result ends the loop.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = Adapters.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Once __typename is collected, TrackPreviewFragmentAdapter reads from the same reader. Its
    // result fills trackPreviewFragment.
    reader.l()
    val trackPreviewFragment = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)
    // checkNotNull throws IllegalStateException when the response carried no __typename, even
    // though the preview fragment was already read.
    return Track(
      __typename = checkNotNull(__typename),
      trackPreviewFragment = trackPreviewFragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Track
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
  }
}
