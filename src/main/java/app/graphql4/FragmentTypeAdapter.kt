/*
 * Converts an ExternalLinks.Track, typed as Any, to and from JSON. d reads __typename and lets
 * TrackPreviewFragmentAdapter read track from the same object, and f writes them back in that
 * order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FragmentTypeAdapter : Adapter<Any> {
  val responseNames = listOf(
    "__typename",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val track = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)
    return ExternalLinks.Track(
      typename = typename!!,
      track = track,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // The cast throws ClassCastException for any value other than ExternalLinks.Track and
    // smart-casts value for the lines below.
    value as ExternalLinks.Track
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    TrackPreviewFragmentAdapter.RESPONSE_NAMES
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.track)
  }
}
