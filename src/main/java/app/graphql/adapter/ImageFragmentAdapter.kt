/*
 * Turns an ArtistPlayQuery into the JSON fields after, first, id and imageSize, in that order.
 * Whether the two outer keys appear depends on a type check of their value.
 */
package app.graphql.adapter

import app.graphql2.b0_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistPlayQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ImageFragmentAdapter : Adapter<ArtistPlayQuery> {
  // Variables are only ever written, never read back
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistPlayQuery =
      throw IllegalStateException("Reading variables is not supported")

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtistPlayQuery
  ) {
    // Any value of after that is not a b0_2.b_2 leaves out both the key and the value, so the
    // output then has no after entry at all; imageSize below follows the same rule.
    if (value.after is b0_2.b_2) {
      writer.J0("after")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, value.after)
    }
    // "first" and "id" are always written.
    writer.J0("first")
    Adapters.b.f(writer, customScalarAdapters, value.first)
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)
    if (value.imageSize is b0_2.b_2) {
      writer.J0("imageSize")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
    }
  }
}
