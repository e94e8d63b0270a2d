package app.graphql.adapter

import app.graphql3.SearchArtistsPageQuery
import app.graphql4.SearchArtistsPageFragmentAdapter

object TypenamedMetaAdapter : o8.b_2<SearchArtistsPageQuery.Search> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  /**
   * Reads __typename, then lets SearchArtistsPageFragmentAdapter read the rest of the object from
   * the same reader.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): SearchArtistsPageQuery.Search {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Must stay between the typename loop and the fragment read.
    reader.l()
    val fragment = SearchArtistsPageFragmentAdapter.fromJson(reader, customScalarAdapters)
    // `!!` throws NullPointerException if __typename never appeared.
    return SearchArtistsPageQuery.Search(
      typename!!, searchArtistsPageFragment = fragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: SearchArtistsPageQuery.Search
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

    // The fragment fields follow __typename in the same output, mirroring d.
    SearchArtistsPageFragmentAdapter.toJson(writer, customScalarAdapters,
        value.searchArtistsPageFragment)
  }
}
