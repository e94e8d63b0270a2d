package app.graphql.adapter

import app.graphql2.b0_2
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ArtistPlayQuery
import app.json2.e_2
import app.json2.f

public object ImageFragmentAdapter : b_2<ArtistPlayQuery> {
  // Variables are only ever written, never read back
  public override fun d(reader: e_2, customScalarAdapters: o_2): ArtistPlayQuery =
      throw IllegalStateException("Reading variables is not supported")

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: ArtistPlayQuery
  ) {
    // "after" is written only when value.after is a b0_2.b_2; otherwise the key is left out
    // entirely.
    if (value.after is b0_2.b_2) {
      writer.J0("after")
      d_2.d(d_2.e).f(writer, customScalarAdapters, value.after)
    }
    // "first" and "id" are always written.
    writer.J0("first")
    d_2.b.f(writer, customScalarAdapters, value.first)
    writer.J0("id")
    d_2.a.f(writer, customScalarAdapters, value.id)
    if (value.imageSize is b0_2.b_2) {
      writer.J0("imageSize")
      d_2.d(d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
    }
  }
}
