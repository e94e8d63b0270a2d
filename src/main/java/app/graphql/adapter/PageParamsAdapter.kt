/*
 * Writes the variables of RalriNorCategoryPaginationQuery as JSON names and values; nothing here
 * reads them back. writeArgs only forwards to GraphqlAdapterJsonWriter, which emits them in a
 * fixed order: "after", then "first", then query.id, then "imageSize".
 */
package app.graphql.adapter

import androidx.activity.result.d_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.RalriNorCategoryPaginationQuery
import app.json2.JsonWriter

internal abstract class PageParamsAdapter : Adapter<RalriNorCategoryPaginationQuery> {
  companion object {
  /** The same writing under the name that RalriNorCategoryPaginationQuery calls. */
  fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, query: RalriNorCategoryPaginationQuery) = GraphqlAdapterJsonWriter(writer, customScalarAdapters, query)


  @JvmStatic
  fun GraphqlAdapterJsonWriter(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    query: RalriNorCategoryPaginationQuery,
  ) {
    // "after" and "imageSize" are written only when their Optional2 is Present. For any other
    // variant the name is left out entirely, while a Present value that wraps null still goes to
    // the nullable adapter.
    val after = query.after
    if (after is Optional2.Present) {
      writer.writeName("after")
      Adapters.optional(Adapters.nullableStringAdapter).toJson(writer,
              customScalarAdapters, after)
    }
    writer.writeName("first")
    // This call receives query.first, the int adapter and "id" between the "first" name and the
    // string write of query.id, so these three steps must stay in this order.
    d_2.o(query.first, Adapters.intAdapter, writer, customScalarAdapters, "id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, query.id)
    val imageSize = query.imageSize
    if (imageSize is Optional2.Present) {
      writer.writeName("imageSize")
      Adapters.optional(Adapters.nullableIntAdapter).toJson(writer, customScalarAdapters,
              imageSize)
    }
  }
 }
}
