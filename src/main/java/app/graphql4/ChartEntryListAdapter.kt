package app.graphql4

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Mirrors ChartEntryAdapter but builds ListPageInfo, whose property is named typeName. The key
 * read and written is still "__typename".
 */
object ChartEntryListAdapter : b_2<ListPageInfo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: e_2, customScalarAdapters: o_2): ListPageInfo {
    var typeName: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typeName = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
    return ListPageInfo(
        typeName = typeName!!,
        pageInfoFragment = pageInfoFragment
    )
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: ListPageInfo) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typeName)

    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
