package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

object ChartAlbumsAdapter {
  val RESPONSE_NAMES = listOf("__typename", "albums")
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAlbumsSection {
    var typename: String? = null
    var albums: ArtistAlbumsSection.ArtistAlbums? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        // albums is required. If the field never arrives, the ObjectAdapter-wrapped ItemAdapter result stays
        // null and fails the !! below.
        1 -> albums = ObjectAdapter(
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

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAlbumsSection) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    writer.J0("albums")
    // Buffer the object through a map writer unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      val mapWriter = BufferedJsonWriter()
      mapWriter.i()
      ItemAdapter.f(mapWriter, customScalarAdapters, value.albums)
      mapWriter.d()
      // The !! throws if e() yields null. Otherwise the result is passed to writeAny together with
      // the original writer.
      writeAny(writer, mapWriter.e()!!)
    } else {
      writer.i()
      ItemAdapter.f(writer, customScalarAdapters, value.albums)
      writer.d()
    }

    // linkFragment is written last, matching its place in read().
    IdTitleAdapter2.write(writer, customScalarAdapters, value.linkFragment)
  }
}
