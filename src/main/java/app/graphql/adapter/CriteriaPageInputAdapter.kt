package app.graphql.adapter

import app.graphql3.PlaylistTracksPaginationQuery

object CriteriaPageInputAdapter : o8.b_2<PlaylistTracksPaginationQuery> {
  override fun d(
    reader: s8.e_2,
    customScalarAdapters: o8.o_2,
  ): PlaylistTracksPaginationQuery {
    // Only writes query variables, so any read throws IllegalStateException.
    throw IllegalStateException("Input adapter cannot read a response")
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: PlaylistTracksPaginationQuery,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  fun writeInput(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: PlaylistTracksPaginationQuery,
  ) {
    val __after = value.after
    // after, criterion and imageSize are each left out entirely unless the value is an
    // app.graphql2.b0_2.b_2. No null is written for them.
    if (__after is app.graphql2.b0_2.b_2) {
      writer.J0("after")
      o8.d_2.d(
        o8.d_2.e
      ).f(writer, customScalarAdapters, __after)
    }

    // first, id and orderBy are written unconditionally.
    writer.J0("first")
    o8.d_2.b.f(writer, customScalarAdapters, value.first)

    writer.J0("id")
    o8.d_2.a.f(writer, customScalarAdapters, value.id)

    writer.J0("orderBy")
    // orderBy is written as its rawValue.
    value.orderBy.let { writer.E(it.rawValue) }

    val __criterion = value.criterion
    if (__criterion is app.graphql2.b0_2.b_2) {
      writer.J0("criterion")
      o8.d_2.d(
        o8.d_2.e
      ).f(writer, customScalarAdapters, __criterion)
    }

    val __imageSize = value.imageSize
    if (__imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      o8.d_2.d(
        o8.d_2.f_3
      ).f(writer, customScalarAdapters, __imageSize)
    }
  }
}
