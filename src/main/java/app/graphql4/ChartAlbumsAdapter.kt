package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

object ChartAlbumsAdapter {
  val RESPONSE_NAMES = listOf("__typename", "albums")
  fun read(reader: e_2, customScalarAdapters: o_2): ArtistAlbumsSection {
    var typename: String? = null
    var albums: ArtistAlbumsSection.ArtistAlbums? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        // albums is required. If the field never arrives, the y_2-wrapped ItemAdapter result stays
        // null and fails the !! below.
        1 -> albums = y_2(
            ItemAdapter,
            true
        ).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // linkFragment is read through IdTitleAdapter2 only after the loop ends, so __typename and
    // albums are consumed first.
    reader.l()
    val linkFragment = IdTitleAdapter2.read(reader, customScalarAdapters)
    return ArtistAlbumsSection(
        typename = typename!!,
        albums = albums!!,
        linkFragment = linkFragment
    )
  }

  fun write(writer: f, customScalarAdapters: o_2, value: ArtistAlbumsSection) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)

    writer.J0("albums")
    // Buffer the object through a map writer unless the writer already is one
    if (writer !is h_2) {
      val mapWriter = h_2()
      mapWriter.i()
      ItemAdapter.f(mapWriter, customScalarAdapters, value.albums)
      mapWriter.d()
      // The !! throws if e() yields null. Otherwise the result is passed to a_2.a together with
      // the original writer.
      a_2.a(writer, mapWriter.e()!!)
    } else {
      writer.i()
      ItemAdapter.f(writer, customScalarAdapters, value.albums)
      writer.d()
    }

    // linkFragment is written last, matching its place in read().
    IdTitleAdapter2.write(writer, customScalarAdapters, value.linkFragment)
  }
}
