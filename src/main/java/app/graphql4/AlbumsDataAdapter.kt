/*
 * Converts an ArtistAlbumsPageFragment to and from JSON. d reads __typename and albums by key,
 * then passes the same object to IdTitleAdapter2 for link. f writes both keys and then lets
 * IdTitleAdapter2.write add link's fields to that object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object AlbumsDataAdapter : Adapter<ArtistAlbumsPageFragment> {
  /**
   * d's when pairs case 0 with __typename and case 1 with albums, the same positions as in this
   * list, so reordering one without the other puts values into the wrong fields.
   */
  val responseNames = listOf(
    "__typename",
    "albums",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAlbumsPageFragment {
    // Both stay null until their key is met, and a repeated key overwrites the earlier value. A
    // key that never appears makes its !! below throw NullPointerException.
    var typename: String? = null
    var albums: ArtistAlbumsPageFragment.Albums? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        1 -> albums = ObjectAdapter(AlbumsAdapter, true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val link = IdTitleAdapter2.read(reader, customScalarAdapters)
    return ArtistAlbumsPageFragment(
      typename = typename!!,
      albums = albums!!,
      link = link,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAlbumsPageFragment) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    writer.J0("albums")
    // A map writer takes the object directly, any other writer gets it through a map buffer
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      AlbumsAdapter.f(bufferedWriter, customScalarAdapters, value.albums)
      bufferedWriter.d()
      writeAny(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      AlbumsAdapter.f(writer, customScalarAdapters, value.albums)
      writer.d()
    }
    IdTitleAdapter2.FIELD_NAMES
    IdTitleAdapter2.write(writer, customScalarAdapters, value.link)
  }
}
