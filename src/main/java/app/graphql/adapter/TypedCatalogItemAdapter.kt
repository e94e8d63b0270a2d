package app.graphql.adapter

import app.graphql3.BelroFenPageQuery
import app.graphql4.BelroFenPageFragmentAdapter

object TypedCatalogItemAdapter : o8.b_2<BelroFenPageQuery.BelroFen> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * "__typename" is read first. BelroFenPageFragmentAdapter then reads from the same
   * reader, after reader.l().
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): BelroFenPageQuery.BelroFen {
    var _typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _typename = o8.d_2.a.d(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }

    reader.l()
    val belroFenPageFragment = BelroFenPageFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Throws NullPointerException when "__typename" never appeared in the input.
    return BelroFenPageQuery.BelroFen(
      typename = _typename!!, 
      belroFenPageFragment = belroFenPageFragment
    )
  }

  /**
   * Fragment fields are written right after "__typename" with no key of their own, so both share
   * one object.
   */
  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: BelroFenPageQuery.BelroFen) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)

    BelroFenPageFragmentAdapter.RESPONSE_NAMES
    BelroFenPageFragmentAdapter.toJson(writer, customScalarAdapters, value.belroFenPageFragment)
  }
}
