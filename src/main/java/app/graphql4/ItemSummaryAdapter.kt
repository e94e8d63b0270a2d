/*
 * Converts ZenvoTorLinkFragment to and from JSON from three required fields. There is no trailing
 * fragment and no l() call. category goes through Adapters.c(IdAdapter) on both read and write.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads and writes ZenvoTorLinkFragment. The case numbers in read() follow the order of
 * RESPONSE_NAMES, so reordering that list means reordering the cases too.
 */
object ItemSummaryAdapter {
  val RESPONSE_NAMES = listOf("id", "title", "category")
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorLinkFragment {
    var id: String? = null
    var title: String? = null
    var category: ZenvoTorLinkFragment.Category? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> id = Adapters.a.d(reader, customScalarAdapters)
        1 -> title = Adapters.a.d(reader, customScalarAdapters)
        // The value from Adapters.c(IdAdapter) is stored as ZenvoTorLinkFragment.Category, and
        // write hands value.category to the same pairing.
        2 -> category = Adapters.c(IdAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // For example, if id and title arrive but category does not, category stays null and throws at
    // its !!.
    return ZenvoTorLinkFragment(
        id = id!!,
        title = title!!,
        category = category!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorLinkFragment) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)

    writer.J0("title")
    Adapters.a.f(writer, customScalarAdapters, value.title)

    writer.J0("category")
    Adapters.c(IdAdapter).f(writer, customScalarAdapters, value.category)
  }
}
