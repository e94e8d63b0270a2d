/*
 * Writes WeldaVikQuery's variables as JSON fields. trackId and first are always written, and
 * imageSize is written only when it is an instance of app.graphql2.b0_2.b_2.
 */
package app.graphql.adapter

import app.graphql3.WeldaVikQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

object TrackPageVariablesAdapter {
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeldaVikQuery) {
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // Any other imageSize writes neither name nor value, so the field is left out. A matching
    // value goes through NullableIntAdapter, so it may carry null.
    when (value.imageSize) {
      is app.graphql2.b0_2.b_2 -> {
        writer.name("imageSize")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
      }
      else -> {}
    }
  }
}
