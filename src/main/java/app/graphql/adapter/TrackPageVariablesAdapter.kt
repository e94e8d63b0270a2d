package app.graphql.adapter

import app.graphql3.WeldaVikQuery
import app.graphql2.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import app.json2.JsonWriter
import com.apollographql.apollo3.api.present

object TrackPageVariablesAdapter {
  /**
   * trackId and first are always written; imageSize only when Present, so an Absent value leaves
   * the key out instead of sending an explicit null.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeldaVikQuery) {
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    when (value.imageSize) {
      is Optional.Present -> {
        writer.name("imageSize")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
      }
      else -> {}
    }
  }
}
