/*
 * Converts a LayoutItem, typed as Any, to and from JSON with two string keys, pageItemId and
 * __typename, written in that order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PageItemAdapter : Adapter<Any> {
  val responseNames = listOf(
    "pageItemId",
    "__typename",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
    var pageItemId: String? = null
    var typename: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> pageItemId = Adapters.a.d(reader, customScalarAdapters)
        1 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a missing key leaves null, and its !! throws NullPointerException.
    return LayoutItem(
      pageItemId = pageItemId!!,
      typename = typename!!,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Throws ClassCastException for anything that isn't a LayoutItem; afterwards value is
    // smart-cast.
    value as LayoutItem
    writer.J0("pageItemId")
    Adapters.a.f(writer, customScalarAdapters, value.pageItemId)
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
  }
}
