package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery as PaginatedItemsQuery

/**
 * Writes PaginatedItemsQuery variables; d() always throws.
 */
public object ImagePageArgsWriter : o8.b_2<PaginatedItemsQuery> {
  // Variables are only ever written
  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PaginatedItemsQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: PaginatedItemsQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }
  public override fun write(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: PaginatedItemsQuery,
  ) {
    // Serialize `after`:
    val after = value.after
    // after, first and imageSize are written only when they are app.graphql2.Optional.Present; otherwise their keys
    // are omitted.
    if (after is app.graphql2.Optional.Present) {
      writer.J0("after")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, after)
    }
    // Serialize `first`:
    val first = value.first
    if (first is app.graphql2.Optional.Present) {
      writer.J0("first")
      o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, first)
    }
    // id is always written.
    writer.J0("id")
    o8.d_2.a.f(writer, customScalarAdapters, value.id)
    // Serialize `imageSize`:
    val imageSize = value.imageSize
    if (imageSize is app.graphql2.Optional.Present) {
      writer.J0("imageSize")
      // imageSize is wrapped with o8.d_2.f_3, the same as first.
      o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }
}
