package app.graphql.adapter

import app.graphql3.TrackLyricsPageQuery
import app.graphql2.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import app.json2.JsonWriter
import com.apollographql.apollo3.api.present

object PageArgsVariablesAdapter {
  /**
   * id is always written; after and first only when Present, so Absent omits the key while
   * Present(null) sends an explicit null.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsPageQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    when (value.after) {
      is Optional.Present -> {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
      }
      else -> {}
    }
    when (value.first) {
      is Optional.Present -> {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
      }
      else -> {}
    }
  }
}
