package app.graphql.adapter

import app.graphql3.ZenvoTorPlayQuery
import app.graphql4.ZenvoTorPlayFragmentAdapter

object TypenamedPlaylistItemAdapter2 : o8.b_2<ZenvoTorPlayQuery.Radio> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  /**
   * Reads __typename, then passes the same reader to ZenvoTorPlayFragmentAdapter for the other
   * fields.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorPlayQuery.Radio {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Must sit between the typename loop and the fragment read.
    reader.l()
    val fragment = ZenvoTorPlayFragmentAdapter.fromJson(reader, customScalarAdapters)
    // `!!` throws NullPointerException if __typename was never read.
    return ZenvoTorPlayQuery.Radio(
      typename!!, zenvoTorPlayFragment = fragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ZenvoTorPlayQuery.Radio
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

    ZenvoTorPlayFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorPlayFragment)
  }
}
