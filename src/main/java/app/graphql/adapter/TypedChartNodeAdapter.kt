package app.graphql.adapter

import app.graphql4.MixedSearchAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.SearchMixedSectionsQuery
import app.json2.e_2
import app.json2.f

/**
 * SearchMixedSectionsQuery.Search is __typename plus a MixedSearchAdapter fragment read from the
 * same reader.
 */
public object TypedChartNodeAdapter : b_2<SearchMixedSectionsQuery.Search> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      SearchMixedSectionsQuery.Search {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keep this between the typename loop and MixedSearchAdapter.read, because the fragment read
    // continues on this reader.
    reader.l()
    val searchMixedSectionsFragment = MixedSearchAdapter.read(reader, customScalarAdapters)
    // When __typename was absent, typename!! fails with NullPointerException only after the
    // fragment read.
    return SearchMixedSectionsQuery.Search(
      typename = typename!!,
      searchMixedSectionsFragment = searchMixedSectionsFragment,
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: SearchMixedSectionsQuery.Search,
  ) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)
    MixedSearchAdapter.write(writer, customScalarAdapters,
        value.searchMixedSectionsFragment)
  }
}
