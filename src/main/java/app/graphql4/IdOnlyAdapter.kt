package app.graphql4

import app.graphql4.TrackLinkFragment.Album

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

@Suppress("MaxLineLength")

object IdOnlyAdapter : b_2<Album> {
  val RESPONSE_NAMES = listOf("id")

  /**
   * Album carries only id, with no reader.l() or fragment step. A missing id throws at the !!.
   */
  override fun d(reader: e_2, customScalarAdapters: o_2): Album {
    var id: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Album(
        id = id!!
    )
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: Album) {
    writer.J0("id")
    d_2.a.f(writer, customScalarAdapters, value.id)
  }
}
