/*
 * Converts a ThumbnailLinkFragment, made of two required strings, name and value, to and from a
 * flat JSON object with keys of the same names.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object NameValueAdapter : Adapter<ThumbnailLinkFragment> {
  val responseNames = listOf(
    "name",
    "value",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ThumbnailLinkFragment {
    // The loop accepts the two cases in any order. A repeated key keeps the last value, and a
    // missing one makes its !! throw NullPointerException.
    var name: String? = null
    var value: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> name = Adapters.a.d(reader, customScalarAdapters)
        1 -> value = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return ThumbnailLinkFragment(
      name = name!!,
      value = value!!,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThumbnailLinkFragment) {
    writer.J0("name")
    Adapters.a.f(writer, customScalarAdapters, value.name)
    writer.J0("value")
    Adapters.a.f(writer, customScalarAdapters, value.value)
  }
}
