/*
 * Writes the variables of TrackLyricsPageQuery as JSON fields. id is always written, then after
 * and first only when each is Optional2.Present. Output order is id, after, first.
 */
package app.graphql.adapter

import app.graphql3.TrackLyricsPageQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

object PageArgsVariablesAdapter {
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsPageQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An after that is not Present writes neither name nor value, so the field is left out
    // entirely. A Present value goes through NullableStringAdapter, so it may carry null.
    when (value.after) {
      is app.graphql2.Optional2.Present -> {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
      }
      else -> {}
    }
    // first follows the same presence rule, using NullableIntAdapter for the wrapped value.
    when (value.first) {
      is app.graphql2.Optional2.Present -> {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
      }
      else -> {}
    }
  }
}
