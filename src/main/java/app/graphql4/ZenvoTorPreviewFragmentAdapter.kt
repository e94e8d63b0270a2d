package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Reads and writes the ZenvoTorPreviewFragment: its own fields, then the ZenvoTorLinkFragment
 * (ItemSummaryAdapter) from the same object.
 */
object ZenvoTorPreviewFragmentAdapter {
  val responseNames = listOf("__typename", "cover", "share", "description", "playbackContext")

  fun read(reader: e_2, customScalarAdapters: o_2): ZenvoTorPreviewFragment {
    var typename: String? = null
    var cover: String? = null
    var share: String? = null
    var description: String? = null
    var playbackContext: String? = null
    loop@ while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        1 -> cover = d_2.a.d(reader, customScalarAdapters)
        2 -> share = d_2.a.d(reader, customScalarAdapters)
        3 -> description = d_2.a.d(reader, customScalarAdapters)
        4 -> playbackContext = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.l()
    val zenvoTorLinkFragment = ItemSummaryAdapter.read(reader, customScalarAdapters)
    return ZenvoTorPreviewFragment(typename!!, cover!!, share!!, description!!, playbackContext!!, zenvoTorLinkFragment)
  }

  fun write(writer: f, customScalarAdapters: o_2, value: ZenvoTorPreviewFragment) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typeName)
    writer.J0("cover")
    d_2.a.f(writer, customScalarAdapters, value.cover)
    writer.J0("share")
    d_2.a.f(writer, customScalarAdapters, value.share)
    writer.J0("description")
    d_2.a.f(writer, customScalarAdapters, value.description)
    writer.J0("playbackContext")
    d_2.a.f(writer, customScalarAdapters, value.playbackContext)
    ItemSummaryAdapter.write(writer, customScalarAdapters, value.zenvoTorLinkFragment)
  }
}
