package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Reads and writes ZenvoTorLinkFragment. The case numbers in read() follow the order of
 * RESPONSE_NAMES, so reordering that list means reordering the cases too.
 */
object ItemSummaryAdapter {
  val RESPONSE_NAMES = listOf("id", "title", "category")
  fun read(reader: e_2, customScalarAdapters: o_2): ZenvoTorLinkFragment {
    var id: String? = null
    var title: String? = null
    var category: ZenvoTorLinkFragment.Category? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.d(reader, customScalarAdapters)
        1 -> title = d_2.a.d(reader, customScalarAdapters)
        2 -> category = d_2.c(IdAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A field that never arrives stays null, and its !! below then throws a NullPointerException.
    return ZenvoTorLinkFragment(
        id = id!!,
        title = title!!,
        category = category!!
    )
  }

  fun write(writer: f, customScalarAdapters: o_2, value: ZenvoTorLinkFragment) {
    writer.J0("id")
    d_2.a.f(writer, customScalarAdapters, value.id)

    writer.J0("title")
    d_2.a.f(writer, customScalarAdapters, value.title)

    writer.J0("category")
    d_2.c(IdAdapter).f(writer, customScalarAdapters, value.category)
  }
}
