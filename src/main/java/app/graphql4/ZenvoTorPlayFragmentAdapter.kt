package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/** Reads and writes the ZenvoTorPlayFragment: __typename and stream, then its preview fragment. */
object ZenvoTorPlayFragmentAdapter {
  val RESPONSE_NAMES = listOf("__typename", "stream")

  fun fromJson(reader: e_2, customScalarAdapters: o_2): ZenvoTorPlayFragment {
    var typename: String? = null
    var stream: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        1 -> stream = d_2.e.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.l()
    val preview = ZenvoTorPreviewFragmentAdapter.read(reader, customScalarAdapters)
    return ZenvoTorPlayFragment(typename!!, stream, preview)
  }

  fun toJson(writer: f, customScalarAdapters: o_2, value: ZenvoTorPlayFragment) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.__typename)
    writer.J0("stream")
    d_2.e.f(writer, customScalarAdapters, value.stream)
    ZenvoTorPreviewFragmentAdapter.write(writer, customScalarAdapters, value.zenvoTorPreviewFragment)
  }
}
