/*
 * Converts ZenvoTorCategoryPageQuery.Category, which pairs its __typename with a fragment object.
 * In d, three steps run in order: the typename loop, then reader.l(), then the fragment adapter's
 * read. In f, __typename is written first, and the fragment adapter then continues on the same
 * writer.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryPageQuery
import app.graphql4.ZenvoTorCategoryPageFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Only __typename is read by name. The rest comes from ZenvoTorCategoryPageFragmentAdapter,
 * reading from the same reader.
 */
public object ItemNodeAdapter : Adapter<ZenvoTorCategoryPageQuery.Category> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPageQuery.Category {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // Keep this order of loop, reader.l(), then read. The fragment adapter receives the shared
    // reader itself, not a value extracted under a key.
    val zenvoTorCategoryPageFragment =
        ZenvoTorCategoryPageFragmentAdapter.read(reader, customScalarAdapters)

    // typename!! throws NullPointerException if C0 never returned 0. The fragment result is passed
    // on without any null check.
    return ZenvoTorCategoryPageQuery.Category(
        typename = typename!!,
        zenvoTorCategoryPageFragment = zenvoTorCategoryPageFragment
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZenvoTorCategoryPageQuery.Category,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    // No key name is passed to J0 before this call, so the fragment output follows __typename
    // directly on the same writer.
    ZenvoTorCategoryPageFragmentAdapter.write(writer, customScalarAdapters,
        value.zenvoTorCategoryPageFragment)
  }
}
