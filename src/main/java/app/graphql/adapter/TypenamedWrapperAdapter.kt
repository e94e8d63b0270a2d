package app.graphql.adapter

import app.graphql3.ArtistSinglesPageQuery
import app.graphql4.SinglesFragmentAdapter

object TypenamedWrapperAdapter : o8.b_2<ArtistSinglesPageQuery.Artist> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  /**
   * Only __typename is read here. Everything else is left to SinglesFragmentAdapter, reading from
   * the same reader.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistSinglesPageQuery.Artist {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Must stay after the typename loop and before the fragment read.
    reader.l()
    val fragment = SinglesFragmentAdapter.fromJson(reader, customScalarAdapters)
    // `!!` throws NullPointerException when __typename was never seen.
    return ArtistSinglesPageQuery.Artist(
      typename!!, artistSinglesPageFragment = fragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ArtistSinglesPageQuery.Artist
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)

    // The fragment's fields are written into the same object, after __typename.
    SinglesFragmentAdapter.toJson(writer, customScalarAdapters, value.artistSinglesPageFragment)
  }
}
