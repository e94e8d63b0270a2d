/*
 * d gathers __typename through Adapters.a until reader.C0 stops returning 0, then calls reader.l()
 * before the fragment read. f passes "__typename" to writer.J0, the string to Adapters.a.f, and
 * the fragment to RadiosSectionAdapter.write in that order.
 */
package app.graphql.adapter

import app.graphql4.RadiosSectionAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RalriNorCategoryPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Builds RalriNorCategoryPageQuery.Category from __typename and a RadiosSectionAdapter read on the
 * same reader.
 */
public object TypedTrackNodeAdapter : Adapter<RalriNorCategoryPageQuery.Category> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RalriNorCategoryPageQuery.Category {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // This call must stay after the loop and before RadiosSectionAdapter.read, which gets this
    // same reader.
    reader.l()
    val ralriNorCategoryPageFragment = RadiosSectionAdapter.read(reader, customScalarAdapters)
    // typename!! throws a NullPointerException when branch 0 never ran, but only after the
    // fragment read has completed.
    return RalriNorCategoryPageQuery.Category(
      __typename = typename!!,
      ralriNorCategoryPageFragment = ralriNorCategoryPageFragment,
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RalriNorCategoryPageQuery.Category,
  ) {
    // The key literal here must match the single entry of RESPONSE_NAMES, or d and f disagree on
    // the field.
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    RadiosSectionAdapter.write(writer, customScalarAdapters,
        value.ralriNorCategoryPageFragment)
  }
}
