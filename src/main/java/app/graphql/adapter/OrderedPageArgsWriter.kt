package app.graphql.adapter

import app.graphql3.FavoriteArtistsQuery

/**
 * Writes FavoriteArtistsQuery variables; d() always throws.
 */
public object OrderedPageArgsWriter : o8.b_2<FavoriteArtistsQuery> {
  // Variables are only ever written
  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteArtistsQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: FavoriteArtistsQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public override fun write(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: FavoriteArtistsQuery,
  ) {
    // first and orderBy are always written. after, criterion and imageSize are written only when
    // they are app.graphql2.b0_2.b_2.
    writer.J0("first")
    o8.d_2.b.f(writer, customScalarAdapters, value.first)
    val after = value.after
    if (after is app.graphql2.Optional2.Present) {
      writer.J0("after")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, after)
    }
    // Serialize `orderBy`:
    writer.J0("orderBy")
    val orderBy = value.orderBy
    // orderBy is written as its rawValue through writer.E rather than through an adapter.
    writer.E(orderBy.rawValue)
    // Serialize `criterion`:
    val criterion = value.criterion
    if (criterion is app.graphql2.Optional2.Present) {
      writer.J0("criterion")
      // criterion is wrapped with o8.d_2.e, the same as after.
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, criterion)
    }
    // Serialize `imageSize`:
    val imageSize = value.imageSize
    if (imageSize is app.graphql2.Optional2.Present) {
      writer.J0("imageSize")
      o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }
}
