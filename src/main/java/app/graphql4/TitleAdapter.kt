/*
 * Reads and writes an AlbumArtistAlbumsLinkFragment.Artist, whose single field title is the only
 * name in RESPONSE_NAMES.
 */
package app.graphql4

import app.graphql4.AlbumArtistAlbumsLinkFragment.Artist
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
object TitleAdapter : Adapter<Artist> {
  val RESPONSE_NAMES = listOf("title")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Artist {
    var title: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          title = Adapters.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // checkNotNull throws IllegalStateException when no title was read; unlike the typename
    // adapters, nothing else is read after the loop.
    return Artist(
      title = checkNotNull(title)
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Artist
  ) {
    writer.J0("title")
    Adapters.a.f(writer, customScalarAdapters, value.title)
  }
}
