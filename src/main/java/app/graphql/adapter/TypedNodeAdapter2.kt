package app.graphql.adapter

import app.graphql4.AlbumPreviewConnectionFragmentAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ArtistSinglesPaginationQuery
import app.json2.e_2
import app.json2.f

/**
 * Reads __typename, then hands the same reader to AlbumPreviewConnectionFragmentAdapter for the
 * rest of Singles.
 */
public object TypedNodeAdapter2 : b_2<ArtistSinglesPaginationQuery.Singles> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      ArtistSinglesPaginationQuery.Singles {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // reader.l() sits between the typename loop and the fragment read. The fragment continues on
    // this reader, so keep this order.
    reader.l()
    val albumPreviewConnectionFragment =
        AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // If __typename was absent, !! throws NullPointerException here, after the fragment has
    // already been read.
    return ArtistSinglesPaginationQuery.Singles(
      typename = typename!!,
      albumPreviewConnectionFragment = albumPreviewConnectionFragment,
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: ArtistSinglesPaginationQuery.Singles,
  ) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)
    // The fragment writes into the same object right after __typename, with no J0 call of its own.
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters,
        value.albumPreviewConnectionFragment)
  }
}
