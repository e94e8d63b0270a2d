/*
 * Converts ZenvaLixLinkFragment to and from JSON. read assigns id and title by their index in
 * RESPONSE_NAMES until any other index comes back. write emits id, then title, so the output order
 * is fixed whatever order the input had.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object NamedItemAdapter {
  val RESPONSE_NAMES = listOf("id", "title")
  /**
   * Same shape as IdTitleAdapter4, but it builds ZenvaLixLinkFragment. Both id and title must
   * be present, or the !! throws.
   */
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvaLixLinkFragment {
    var id: String? = null
    var title: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // A second id overwrites the first, so only the last value read reaches the fragment.
        0 -> id = Adapters.a.d(reader, customScalarAdapters)
        1 -> title = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ZenvaLixLinkFragment(
        id = id!!,
        title = title!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvaLixLinkFragment) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)

    writer.J0("title")
    Adapters.a.f(writer, customScalarAdapters, value.title)
  }
}
