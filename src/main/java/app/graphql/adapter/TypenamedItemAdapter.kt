package app.graphql.adapter

import app.graphql3.ArtistLinkQuery
import app.graphql4.ArtistLinkFragmentAdapter

object TypenamedItemAdapter : o8.b_2<ArtistLinkQuery.Artist> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  /**
   * Reads only __typename here, then hands the same reader to ArtistLinkFragmentAdapter for the
   * remaining fields.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      ArtistLinkQuery.Artist {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Keep this between the typename loop and the fragment read.
    reader.l()
    val fragment = ArtistLinkFragmentAdapter.fromJson(reader, customScalarAdapters)
    // `!!` throws NullPointerException if __typename never appeared.
    return ArtistLinkQuery.Artist(
      typename!!, artistLinkFragment = fragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ArtistLinkQuery.Artist
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

    // The fragment fields follow __typename in the same output, mirroring d.
    ArtistLinkFragmentAdapter.toJson(writer, customScalarAdapters, value.artistLinkFragment)
  }
}
