package app.graphql.adapter

import app.graphql3.RalriNorTracksPaginationQuery

/**
 * Writes RalriNorTracksPaginationQuery variables; d() always throws.
 */
public object IdPageArgsWriter : o8.b_2<RalriNorTracksPaginationQuery> {
  // Variables are only ever written
  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RalriNorTracksPaginationQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: RalriNorTracksPaginationQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }
  public override fun write(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: RalriNorTracksPaginationQuery,
  ) {
    // Serialize `after`:
    val after = value.after
    // after and imageSize are written only when they are app.graphql2.b0_2.b_2; otherwise their keys are
    // omitted.
    if (after is app.graphql2.Optional2.Present) {
      writer.J0("after")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, after)
    }
    // first and id are always written; first uses o8.d_2.b directly, without the o8.d_2.d wrapper.
    writer.J0("first")
    o8.d_2.b.f(writer, customScalarAdapters, value.first)
    writer.J0("id")
    o8.d_2.a.f(writer, customScalarAdapters, value.id)
    // Serialize `imageSize`:
    val imageSize = value.imageSize
    if (imageSize is app.graphql2.Optional2.Present) {
      writer.J0("imageSize")
      o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }
}
