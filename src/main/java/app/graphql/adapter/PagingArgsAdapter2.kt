package app.graphql.adapter

import app.graphql3.TrackLyricsPaginationQuery

/**
 * Writes TrackLyricsPaginationQuery variables; d() always throws.
 */
public object PagingArgsAdapter2 : o8.b_2<TrackLyricsPaginationQuery> {
  // Variables are only ever written
  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TrackLyricsPaginationQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: TrackLyricsPaginationQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }
  public override fun write(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: TrackLyricsPaginationQuery,
  ) {
    // id is always written. after and first are written only when they are app.graphql2.b0_2.b_2; otherwise
    // their keys are left out.
    writer.J0("id")
    o8.d_2.a.f(writer, customScalarAdapters, value.id)
    val after = value.after
    if (after is app.graphql2.Optional2.Present) {
      writer.J0("after")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, after)
    }
    // Serialize `first`:
    val first = value.first
    if (first is app.graphql2.Optional2.Present) {
      writer.J0("first")
      o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, first)
    }
  }
}
