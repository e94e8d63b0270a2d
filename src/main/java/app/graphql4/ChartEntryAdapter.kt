/*
 * Converts TrackWithoutAlbumPreviewConnection.PageInfo to and from JSON. __typename is the only
 * field taken by name. PageInfoAdapter2 reads and writes the page info fragment on the same reader
 * and writer, after that field on both sides.
 */
package app.graphql4

import app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ChartEntryAdapter : Adapter<PageInfo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
    // A response without __typename leaves typename null, so the !! throws before any PageInfo is
    // built.
    return PageInfo(
        typename = typename!!,
        pageInfoFragment = pageInfoFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
