/*
 * Converts a PageInfo, passed as Any, to and from JSON. d reads __typename, then lets
 * PageInfoAdapter2.read take its part from the same object. f writes __typename before calling
 * PageInfoAdapter2.write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameFragmentAdapter : Adapter<Any> {
  val responseNames = listOf(
    "__typename",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val pageInfo = PageInfoAdapter2.read(reader, customScalarAdapters)
    return PageInfo(
      typename = typename!!,
      pageInfo = pageInfo,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Throws ClassCastException for any other type and smart-casts value for the writes below.
    value as PageInfo
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    PageInfoAdapter2.responseNames
    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfo)
  }
}
