package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object NamedItemAdapter {
  val RESPONSE_NAMES = listOf("id", "title")
  /**
   * Same shape as IdTitleAdapter4, but it builds ZenvaLixLinkFragment. Both id and title must
   * be present, or the !! throws.
   */
  fun read(reader: e_2, customScalarAdapters: o_2): ZenvaLixLinkFragment {
    var id: String? = null
    var title: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.d(reader, customScalarAdapters)
        1 -> title = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ZenvaLixLinkFragment(
        id = id!!,
        title = title!!
    )
  }

  fun write(writer: f, customScalarAdapters: o_2, value: ZenvaLixLinkFragment) {
    writer.J0("id")
    d_2.a.f(writer, customScalarAdapters, value.id)

    writer.J0("title")
    d_2.a.f(writer, customScalarAdapters, value.title)
  }
}
