/*
 * Produces SearchMixedSectionsQuery.Search from a __typename loop followed by a fragment read on
 * the same reader. f emits the parts in the same sequence: writer.J0 with the key, Adapters.a.f
 * with the string, then MixedSearchAdapter.write.
 */
package app.graphql.adapter

import app.graphql4.MixedSearchAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.SearchMixedSectionsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedChartNodeAdapter : Adapter<SearchMixedSectionsQuery.Search> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SearchMixedSectionsQuery.Search {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // reader.l() sits between the loop and MixedSearchAdapter.read, and the fragment read receives
    // this same reader object. Reordering these two calls changes what the fragment read starts
    // from.
    reader.l()
    val searchMixedSectionsFragment = MixedSearchAdapter.read(reader, customScalarAdapters)
    // The constructor parameter here is named typename, not __typename. typename!! throws a
    // NullPointerException if the loop never took branch 0.
    return SearchMixedSectionsQuery.Search(
      typename = typename!!,
      searchMixedSectionsFragment = searchMixedSectionsFragment,
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchMixedSectionsQuery.Search,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    MixedSearchAdapter.write(writer, customScalarAdapters,
        value.searchMixedSectionsFragment)
  }
}
