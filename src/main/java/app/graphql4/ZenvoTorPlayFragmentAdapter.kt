/*
 * Converts a live radio's play data between JSON and ZenvoTorPlayFragment. A loop over reader.C0
 * reads __typename and stream, and after reader.l(), ZenvoTorPreviewFragmentAdapter reads the
 * preview from the same object. Writing puts the preview's fields after stream.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes the ZenvoTorPlayFragment: __typename and stream, then its preview fragment. */
object ZenvoTorPlayFragmentAdapter {
  val RESPONSE_NAMES = listOf("__typename", "stream")

  fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPlayFragment {
    var typename: String? = null
    var stream: String? = null
    loop@ while (true) {
      // 0 and 1 index RESPONSE_NAMES, and the labelled break leaves the while loop on any other
      // result.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        1 -> stream = Adapters.e.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.l()
    val preview = ZenvoTorPreviewFragmentAdapter.read(reader, customScalarAdapters)
    // Only __typename is required, and its absence throws NullPointerException; stream may stay
    // null.
    return ZenvoTorPlayFragment(typename!!, stream, preview)
  }

  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPlayFragment) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    writer.J0("stream")
    Adapters.e.f(writer, customScalarAdapters, value.stream)
    ZenvoTorPreviewFragmentAdapter.write(writer, customScalarAdapters, value.zenvoTorPreviewFragment)
  }
}
