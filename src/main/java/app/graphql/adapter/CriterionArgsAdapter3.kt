/*
 * Writes the search tracks page query's variables: "criterion" on every call, and "first" and
 * "imageSize" only when they hold Optional2.Present values.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.SearchTracksPageQuery
import app.json2.JsonWriter

abstract class CriterionArgsAdapter3 : Adapter<SearchTracksPageQuery> {
    companion object {

        fun writeVariables(
            writer: JsonWriter,
            context: CustomScalarAdapters,
            value: SearchTracksPageQuery,
        ) {

writer.writeName("criterion")
Adapters.StringAdapter.toJson(writer, context, value.criterion)
  // Any other Optional2 state skips both name and value, so the key is missing from the output
  // rather than written.
  if(value.first is Optional2.Present) {
    writer.writeName("first")
    Adapters.optional(Adapters.IntAdapter2).toJson(writer, context, value.first)
    }
  if(value.imageSize is Optional2.Present) {
    writer.writeName("imageSize")
    Adapters.optional(Adapters.IntAdapter2).toJson(writer, context, value.imageSize)
    }
        }
    }
}
