/*
 * Converts ListPageInfo to and from JSON with the same steps as ChartEntryAdapter. Only the result
 * type differs, and its property is spelled typeName with a capital N. PageInfoAdapter2 handles
 * the fragment on both read and write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ChartEntryListAdapter : Adapter<ListPageInfo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ListPageInfo {
    var typeName: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typeName = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
    // typeName must have been read by this point; otherwise the !! throws and no ListPageInfo is
    // returned.
    return ListPageInfo(
        typeName = typeName!!,
        pageInfoFragment = pageInfoFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPageInfo) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typeName)

    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
