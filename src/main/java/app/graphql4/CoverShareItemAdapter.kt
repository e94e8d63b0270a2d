/*
 * Converts RalriNorPreviewFragment to and from JSON. read gathers three string fields by their
 * index in RESPONSE_NAMES, then IdTitleAdapter reads the link fragment from the same reader. write
 * emits the three fields in list order, then the link fragment.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CoverShareItemAdapter {
  val RESPONSE_NAMES = listOf("__typename", "cover", "share")
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorPreviewFragment {
    var typename: String? = null
    var cover: String? = null
    var share: String? = null

    loop@ while (true) {
      // Fields may arrive in any order, since each index assigns only its own variable. A repeated
      // name overwrites the earlier value.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        1 -> cover = Adapters.a.d(reader, customScalarAdapters)
        2 -> share = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val ralriNorLinkFragment = IdTitleAdapter.read(reader, customScalarAdapters)
    // All three strings are required. For example, if only __typename and cover arrive, share
    // stays null and its !! throws.
    return RalriNorPreviewFragment(
        typename = typename!!,
        cover = cover!!,
        share = share!!,
        ralriNorLinkFragment = ralriNorLinkFragment
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorPreviewFragment) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    writer.J0("cover")
    Adapters.a.f(writer, customScalarAdapters, value.cover)

    writer.J0("share")
    Adapters.a.f(writer, customScalarAdapters, value.share)

    IdTitleAdapter.write(writer, customScalarAdapters, value.ralriNorLinkFragment)
  }
}
