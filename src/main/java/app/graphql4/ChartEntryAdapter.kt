package app.graphql4

import app.graphql4.TrackWithoutAlbumPreviewConnection.PageInfo

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object ChartEntryAdapter : b_2<PageInfo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: e_2, customScalarAdapters: o_2): PageInfo {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // __typename must be read before reader.l() and PageInfoAdapter2 take over the reader. write()
    // keeps the same order.
    reader.l()
    val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
    return PageInfo(
        typename = typename!!,
        pageInfoFragment = pageInfoFragment
    )
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: PageInfo) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)

    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
