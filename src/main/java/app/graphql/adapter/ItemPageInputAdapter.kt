package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery

object ItemPageInputAdapter : o8.b_2<ZenvoTorCategoryLiveRadiosPaginationQuery> {
  override fun d(
    reader: s8.e_2,
    customScalarAdapters: o8.o_2,
  ): ZenvoTorCategoryLiveRadiosPaginationQuery {
    // Write-only adapter for query variables, so reading always throws IllegalStateException.
    throw IllegalStateException("Input adapter cannot read a response")
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ZenvoTorCategoryLiveRadiosPaginationQuery,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  fun writeInput(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ZenvoTorCategoryLiveRadiosPaginationQuery,
  ) {
    val __after = value.after
    // after is left out entirely unless it is an app.graphql2.b0_2.b_2. No null is written in its place.
    if (__after is app.graphql2.b0_2.b_2) {
      writer.J0("after")
      o8.d_2.d(
        o8.d_2.e
      ).f(writer, customScalarAdapters, __after)
    }

    // first and id have no presence check and are always written.
    writer.J0("first")
    o8.d_2.b.f(writer, customScalarAdapters, value.first)

    writer.J0("id")
    o8.d_2.a.f(writer, customScalarAdapters, value.id)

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
