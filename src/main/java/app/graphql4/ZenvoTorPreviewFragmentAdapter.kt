/*
 * Converts a live radio preview between JSON and ZenvoTorPreviewFragment. A loop over reader.C0
 * reads five named fields, all with Adapters.a, and after reader.l(), ItemSummaryAdapter reads the
 * link fragment from the same object. Writing puts the five fields in list order and then the
 * link's fields.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads and writes the ZenvoTorPreviewFragment: its own fields, then the ZenvoTorLinkFragment
 * (ItemSummaryAdapter) from the same object.
 */
object ZenvoTorPreviewFragmentAdapter {
  /**
   * Each name's index is its branch number in read, so the list and the branches must change
   * together.
   */
  val responseNames = listOf("__typename", "cover", "share", "description", "playbackContext")

  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPreviewFragment {
    var typename: String? = null
    var cover: String? = null
    var share: String? = null
    var description: String? = null
    var playbackContext: String? = null
    loop@ while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        1 -> cover = Adapters.a.d(reader, customScalarAdapters)
        2 -> share = Adapters.a.d(reader, customScalarAdapters)
        3 -> description = Adapters.a.d(reader, customScalarAdapters)
        4 -> playbackContext = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.l()
    val zenvoTorLinkFragment = ItemSummaryAdapter.read(reader, customScalarAdapters)
    // All five fields are required, so a missing share, description or any other of them throws
    // NullPointerException here, even though the loop accepts them in any order.
    return ZenvoTorPreviewFragment(typename!!, cover!!, share!!, description!!, playbackContext!!, zenvoTorLinkFragment)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPreviewFragment) {
    writer.J0("__typename")
    // The model exposes the typename as typeName, while the JSON name stays "__typename".
    Adapters.a.f(writer, customScalarAdapters, value.typeName)
    writer.J0("cover")
    Adapters.a.f(writer, customScalarAdapters, value.cover)
    writer.J0("share")
    Adapters.a.f(writer, customScalarAdapters, value.share)
    writer.J0("description")
    Adapters.a.f(writer, customScalarAdapters, value.description)
    writer.J0("playbackContext")
    Adapters.a.f(writer, customScalarAdapters, value.playbackContext)
    ItemSummaryAdapter.write(writer, customScalarAdapters, value.zenvoTorLinkFragment)
  }
}
