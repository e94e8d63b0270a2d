package app.graphql4

import app.graphql4.AlbumArtistAlbumsLinkFragment.Artist
object TitleAdapter : o8.b_2<Artist> {
  val RESPONSE_NAMES = listOf("title")

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Artist {
    var title: String? = null
    while (true) {
      // Index 0 matches "title", and any other index ends the loop.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          title = o8.d_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // A missing title throws IllegalStateException instead of returning an Artist.
    return Artist(
      title = checkNotNull(title)
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: Artist
  ) {
    writer.J0("title")
    o8.d_2.a.f(writer, customScalarAdapters, value.title)
  }
}
