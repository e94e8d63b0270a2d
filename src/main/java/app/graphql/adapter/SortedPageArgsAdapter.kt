/*
 * Writes the playlist play query's variables in a fixed order: "after" when present, then "first",
 * "id" and "orderBy" on every call, then "criterion" and "imageSize" when present.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.PlaylistPlayQuery
import app.json2.JsonWriter

abstract class SortedPageArgsAdapter : Adapter<PlaylistPlayQuery> {
    companion object {

        fun writeVariables(
            writer: JsonWriter,
            context: CustomScalarAdapters,
            value: PlaylistPlayQuery,
        ) {

  // Non-Present optionals are skipped entirely; with only criterion present, for example, the keys
  // come out as first, id, orderBy, criterion.
  if(value.after is Optional2.Present) {
    writer.writeName("after")
    Adapters.optional(Adapters.StringAdapter2).toJson(writer, context, value.after)
    }
writer.writeName("first")
Adapters.IntAdapter.toJson(writer, context, value.first)
writer.writeName("id")
Adapters.StringAdapter.toJson(writer, context, value.id)
  writer.writeName("orderBy")
  // orderBy is written as its rawValue string, not through an adapter.
  writer.writeString(value.orderBy.rawValue)
  if(value.criterion is Optional2.Present) {
    writer.writeName("criterion")
    Adapters.optional(Adapters.StringAdapter2).toJson(writer, context, value.criterion)
    }
  if(value.imageSize is Optional2.Present) {
    writer.writeName("imageSize")
    Adapters.optional(Adapters.IntAdapter2).toJson(writer, context, value.imageSize)
    }
        }
    }
}
