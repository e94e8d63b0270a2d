/*
 * Writes the variables of the artist tracks page query as JSON names and values. id, first and
 * orderBy are always written, and imageSize only when it was supplied.
 */
package app.graphql.adapter

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.graphql3.ArtistTracksPageQuery
import app.json2.JsonWriter

object PageVariablesAdapter2 {
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistTracksPageQuery) {
    writer.writeName("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("first")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.writeName("orderBy")
    // The enum is written as its rawValue string, not through an adapter.
    writer.writeString(value.orderBy.rawValue)
    val t_imageSize = value.imageSize
    // When imageSize is not Optional2.Present, neither the key nor a value is written, so the
    // variable is left out entirely.
    if (t_imageSize is Optional2.Present) {
      writer.writeName("imageSize")
      Adapters.OptionalAdapter(Adapters.IntAdapter2).toJson(writer, customScalarAdapters, t_imageSize)
    }
  }
}
