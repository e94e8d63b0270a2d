/*
 * Writes the variables of SearchAlbumsPageQuery to JSON. criterion is always written. first and
 * imageSize are written only when they are instances of b_2, each then through an optional int
 * adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.SearchAlbumsPageQuery
import app.json2.JsonWriter

object SearchCriterionWriter {
  fun writeCriterion(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SearchAlbumsPageQuery) {
    writer.writeName("criterion")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.criterion)

    val first = value.first
    // When first is not a b_2, neither the name nor a value is written, so the key is absent from
    // the output. imageSize below follows the same rule.
    if (first is app.graphql2.b0_2.b_2) {
      writer.writeName("first")
      Adapters.optional(Adapters.intAdapter).toJson(writer, customScalarAdapters,
          first)
    }

    val imageSize = value.imageSize
    if (imageSize is app.graphql2.b0_2.b_2) {
      writer.writeName("imageSize")
      Adapters.optional(Adapters.intAdapter).toJson(writer, customScalarAdapters,
          imageSize)
    }
  }
}
