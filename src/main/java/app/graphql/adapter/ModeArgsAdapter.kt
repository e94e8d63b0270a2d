/*
 * Writes the recommendations page query's variables: "first" and "mode" on every call, then
 * "imageSize" only when that value's runtime type matches the check below.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.RecommendationsPageQuery
import app.json2.JsonWriter

abstract class ModeArgsAdapter : Adapter<RecommendationsPageQuery> {
    companion object {
        /** The same writing under the name that RecommendationsPageQuery calls. */
        fun writeArgs(writer: JsonWriter, context: CustomScalarAdapters, value: RecommendationsPageQuery) = writeVariables(writer, context, value)


        fun writeVariables(
            writer: JsonWriter,
            context: CustomScalarAdapters,
            value: RecommendationsPageQuery,
        ) {

writer.writeName("first")
Adapters.IntAdapter.toJson(writer, context, value.first)
writer.writeName("mode")
// mode is written as its rawValue string directly, without an adapter.
writer.writeString(value.mode.rawValue)
  // When imageSize is not an app.graphql2.b0_2.b_2, both its name and value are left out.
  if(value.imageSize is app.graphql2.b0_2.b_2) {
    writer.writeName("imageSize")
    Adapters.optional(Adapters.IntAdapter2).toJson(writer, context, value.imageSize)
    }
        }
    }
}
