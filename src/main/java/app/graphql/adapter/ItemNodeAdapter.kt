package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryPageQuery
import app.graphql4.ZenvoTorCategoryPageFragmentAdapter

/**
 * Only __typename is read by name. The rest comes from ZenvoTorCategoryPageFragmentAdapter,
 * reading from the same reader.
 */
public object ItemNodeAdapter : o8.b_2<ZenvoTorCategoryPageQuery.Category> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorCategoryPageQuery.Category {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // Keep this read after the loop and reader.l().
    val zenvoTorCategoryPageFragment =
        ZenvoTorCategoryPageFragmentAdapter.read(reader, customScalarAdapters)

    // Throws NullPointerException if __typename was missing.
    return ZenvoTorCategoryPageQuery.Category(
        typename = typename!!,
        zenvoTorCategoryPageFragment = zenvoTorCategoryPageFragment
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: ZenvoTorCategoryPageQuery.Category,
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    // Fragment fields go into the same object after __typename.
    ZenvoTorCategoryPageFragmentAdapter.write(writer, customScalarAdapters,
        value.zenvoTorCategoryPageFragment)
  }
}
