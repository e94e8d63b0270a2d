/*
 * Writes the notifications query's variables: "first" is always written, while "after" and
 * "imageSize" appear only when they are Optional2.Present.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.NotificationsQuery
import app.json2.JsonWriter

abstract class PagingArgsAdapter : Adapter<NotificationsQuery> {
    companion object {

        fun writeVariables(
            writer: JsonWriter,
            context: CustomScalarAdapters,
            value: NotificationsQuery,
        ) {

writer.writeName("first")
Adapters.IntAdapter.toJson(writer, context, value.first)
  // A non-Present after leaves no key at all, so with both optionals unset the output holds only
  // "first".
  if(value.after is Optional2.Present) {
    writer.writeName("after")
    Adapters.optional(Adapters.StringAdapter2).toJson(writer, context, value.after)
    }
  if(value.imageSize is Optional2.Present) {
    writer.writeName("imageSize")
    Adapters.optional(Adapters.IntAdapter2).toJson(writer, context, value.imageSize)
    }
        }
    }
}
