package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.ArtistPlayQuery
import app.json2.e_2
import app.json2.f

public object ArtistAdapter : b_2<ArtistPlayQuery.Catalog> {
  public val RESPONSE_NAMES: List<String> = listOf("artist")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      ArtistPlayQuery.Catalog {
    var artist: ArtistPlayQuery.Artist? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // The adapter is wrapped in d_2.b, so artist may be null and is passed through without !!.
        0 -> artist = d_2.b(y_2(TypedWrapperAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    return ArtistPlayQuery.Catalog(
      artist = artist
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: ArtistPlayQuery.Catalog,
  ) {
    writer.J0("artist")
    // Write uses the same d_2.b(y_2(TypedWrapperAdapter, true)) chain as read, keeping both sides
    // in step.
    d_2.b(y_2(TypedWrapperAdapter,
        true)).f(writer, customScalarAdapters, value.artist)
  }
}
