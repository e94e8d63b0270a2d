package app.graphql.adapter

import app.graphql3.ChartLinkQuery
import app.graphql4.LinkFragmentAdapter

object TypedPlaylistAdapter2 : o8.b_2<ChartLinkQuery.Chart> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * "__typename" is read first. LinkFragmentAdapter then reads from the same reader, after
   * reader.l().
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ChartLinkQuery.Chart {
    var _typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _typename = o8.d_2.a.d(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }

    reader.l()
    val chartLinkFragment = LinkFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Throws NullPointerException when "__typename" never appeared.
    return ChartLinkQuery.Chart(
      __typename = _typename!!, 
      chartLinkFragment = chartLinkFragment
    )
  }

  /**
   * Fragment fields are written right after "__typename" with no key of their own.
   */
  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ChartLinkQuery.Chart) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

    LinkFragmentAdapter.RESPONSE_NAMES
    LinkFragmentAdapter.toJson(writer, customScalarAdapters, value.chartLinkFragment)
  }
}
