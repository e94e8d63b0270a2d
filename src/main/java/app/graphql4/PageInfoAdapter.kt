package app.graphql4

import app.graphql4.PlaylistTrackPreviewConnectionFragment.PageInfo

object PageInfoAdapter : o8.b_2<PageInfo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PageInfo {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = o8.d_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // The fragment is read from the same reader only after the __typename loop has finished.
    reader.l()
    val pageInfo = PageInfoAdapter2.read(reader, customScalarAdapters)
    return PageInfo(
      typename = checkNotNull(__typename),
      pageInfoFragment = pageInfo
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: PageInfo
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    // The fragment's fields follow __typename in the same object, with no field name of their own.
    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
