package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.ArtistAlbumsPageQuery
import app.json2.e_2
import app.json2.f

public object ArtistAdapter2 : b_2<ArtistAlbumsPageQuery.Catalog> {
  public override fun d(reader: e_2, customScalarAdapters: o_2): ArtistAlbumsPageQuery.Catalog {
    var artist: ArtistAlbumsPageQuery.Artist? = null

    while(true) {
      // Branch 0 stands for "artist", the only entry in RESPONSE_NAMES; any other result stops
      // reading.
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> artist = d_2.b(y_2(FragmentWithTypenameAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // artist is nullable here, so a response with no "artist" builds a Catalog with null instead
    // of failing.
    return ArtistAlbumsPageQuery.Catalog(
      artist = artist
    )
  }

  public override fun f(writer: f, customScalarAdapters: o_2,
      `value`: ArtistAlbumsPageQuery.Catalog) {
    writer.J0("artist")
    d_2.b(y_2(FragmentWithTypenameAdapter,
        true)).f(writer, customScalarAdapters, value.artist)
  }

  public val RESPONSE_NAMES: List<String> = listOf("artist")
}
