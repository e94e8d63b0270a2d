/*
 * Reads and writes ChartLinkQuery.Chart as a __typename string followed by a fragment. The
 * fragment is read with LinkFragmentAdapter.fromJson and written with LinkFragmentAdapter.toJson,
 * after reader.l() on the read side.
 */
package app.graphql.adapter

import app.graphql3.ChartLinkQuery
import app.graphql4.LinkFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedPlaylistAdapter2 : Adapter<ChartLinkQuery.Chart> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartLinkQuery.Chart {
    var _typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Only index 0 ("__typename") is read; the cast throws ClassCastException for a non-String
        // value.
        0 -> _typename = Adapters.a.d(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }

    reader.l()
    // The fragment is read from the same reader that just supplied __typename, once reader.l() has
    // been called.
    val chartLinkFragment = LinkFragmentAdapter.fromJson(reader, customScalarAdapters)

    // If __typename was never matched, the !! throws NullPointerException here, after the fragment
    // read has already run.
    return ChartLinkQuery.Chart(
      __typename = _typename!!, 
      chartLinkFragment = chartLinkFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartLinkQuery.Chart) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)

    LinkFragmentAdapter.RESPONSE_NAMES
    LinkFragmentAdapter.toJson(writer, customScalarAdapters, value.chartLinkFragment)
  }
}
