package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object IdTitleAdapter4 {
  val RESPONSE_NAMES = listOf("id", "title")
  /**
   * Both id and title are required. If either is absent when the loop ends, the !! in the
   * constructor call throws.
   */
  fun read(reader: e_2, customScalarAdapters: o_2): NotificationLinkFragment {
    var id: String? = null
    var title: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.d(reader, customScalarAdapters)
        1 -> title = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return NotificationLinkFragment(
        id = id!!,
        title = title!!
    )
  }

  /**
   * Writes id before title, the same order as RESPONSE_NAMES.
   */
  fun write(writer: f, customScalarAdapters: o_2, value: NotificationLinkFragment) {
    writer.J0("id")
    d_2.a.f(writer, customScalarAdapters, value.id)

    writer.J0("title")
    d_2.a.f(writer, customScalarAdapters, value.title)
  }
}
