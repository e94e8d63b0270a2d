/*
 * Converts NotificationLinkFragment to and from JSON using two required string fields. read
 * accepts id and title in whatever order they arrive, and write emits them in RESPONSE_NAMES
 * order.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object IdTitleAdapter4 {
  val RESPONSE_NAMES = listOf("id", "title")
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NotificationLinkFragment {
    var id: String? = null
    var title: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> id = Adapters.a.d(reader, customScalarAdapters)
        1 -> title = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // For example, if only id arrives, title stays null and the !! throws before any fragment is
    // built.
    return NotificationLinkFragment(
        id = id!!,
        title = title!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationLinkFragment) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)

    writer.J0("title")
    Adapters.a.f(writer, customScalarAdapters, value.title)
  }
}
