/*
 * Converts SearchArtistsPageQuery.Search to and from JSON, keeping __typename here and leaving the
 * remaining fields to SearchArtistsPageFragmentAdapter. Both directions share one object. d reads
 * the typename, then calls reader.l() and fromJson on the same reader, and f writes __typename
 * before toJson adds the fragment's entries.
 */
package app.graphql.adapter

import app.graphql3.SearchArtistsPageQuery
import app.graphql4.SearchArtistsPageFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenamedMetaAdapter : Adapter<SearchArtistsPageQuery.Search> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchArtistsPageQuery.Search {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // This call sits between the typename loop and the fragment parse on the same reader, so keep
    // that order when editing.
    reader.l()
    val fragment = SearchArtistsPageFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! fails with NullPointerException when __typename was absent, and by then the
    // fragment has already been parsed.
    return SearchArtistsPageQuery.Search(
      typename!!, searchArtistsPageFragment = fragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchArtistsPageQuery.Search
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)

    SearchArtistsPageFragmentAdapter.toJson(writer, customScalarAdapters,
        value.searchArtistsPageFragment)
  }
}
