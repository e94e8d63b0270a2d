package app.graphql.adapter

import app.graphql3.AlbumArtistAlbumsPaginationQuery

object OrderedPageInputAdapter : o8.b_2<AlbumArtistAlbumsPaginationQuery> {
  override fun d(
    reader: s8.e_2,
    customScalarAdapters: o8.o_2,
  ): AlbumArtistAlbumsPaginationQuery {
    // Used only to write query variables, so any attempt to read fails unconditionally.
    throw IllegalStateException("Input adapter cannot read a response")
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: AlbumArtistAlbumsPaginationQuery,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  fun writeInput(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: AlbumArtistAlbumsPaginationQuery,
  ) {
    val __after = value.after
    // after is written only when it is an app.graphql2.b0_2.b_2. Otherwise the key is left out entirely
    // rather than sent as null.
    if (__after is app.graphql2.b0_2.b_2) {
      writer.J0("after")
      o8.d_2.d(
        o8.d_2.e
      ).f(writer, customScalarAdapters, __after)
    }

    // first, id and orderBy have no such check and are always written.
    writer.J0("first")
    o8.d_2.b.f(writer, customScalarAdapters, value.first)

    writer.J0("id")
    o8.d_2.a.f(writer, customScalarAdapters, value.id)

    writer.J0("orderBy")
    // orderBy is written as its rawValue.
    value.orderBy.let { writer.E(it.rawValue) }

    val __imageSize = value.imageSize
    // imageSize follows the same omit-unless-present rule as after.
    if (__imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      o8.d_2.d(
        o8.d_2.f_3
      ).f(writer, customScalarAdapters, __imageSize)
    }
  }
}
