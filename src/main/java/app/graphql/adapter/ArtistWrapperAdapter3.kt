package app.graphql.adapter

import app.graphql3.ArtistSinglesPageQuery

/**
 * artist is nullable, so the return has no `!!`. It stays null when the key is absent.
 */
public object ArtistWrapperAdapter3 : o8.b_2<ArtistSinglesPageQuery.Catalog> {
  public val RESPONSE_NAMES: List<String> = listOf("artist")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistSinglesPageQuery.Catalog {
    var artist: ArtistSinglesPageQuery.Artist? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // write() uses the same adapter chain. Change both sides together, or a written value will
        // not read back.
        0 -> artist = o8.d_2.b(o8.y_2(TypenamedWrapperAdapter, true)).d(reader,
            customScalarAdapters)
          else -> break
      }
    }
    return ArtistSinglesPageQuery.Catalog(
        artist = artist
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: ArtistSinglesPageQuery.Catalog,
  ) {
    writer.J0("artist")
    o8.d_2.b(o8.y_2(TypenamedWrapperAdapter, true)).f(writer, customScalarAdapters,
        value.artist)
  }
}
