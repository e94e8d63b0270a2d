package app.graphql.adapter

import app.graphql3.SearchArtistsPageQuery

class CriterionInputAdapter4 : o8.b_2<SearchArtistsPageQuery> {
  /**
   * Reading always throws, so this adapter is used only for writing variables.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): SearchArtistsPageQuery {
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: SearchArtistsPageQuery) {
    writer.i()
    writeInput(writer, customScalarAdapters, value)
    writer.d()
  }

  companion object {
    /** The variables' writing under the name that SearchArtistsPageQuery calls. */
    fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: SearchArtistsPageQuery) = writeInput(writer, customScalarAdapters, value)

    @JvmStatic
    fun writeInput(scope0writer: s8.f, customScalarAdapters: o8.o_2, value: SearchArtistsPageQuery) {
      // criterion is always written. first and imageSize are written only when they are
      // app.graphql2.b0_2.b_2, otherwise their keys are left out entirely.
      scope0writer.J0("criterion")
      o8.d_2.a.f(scope0writer, customScalarAdapters, value.criterion)

      // optional field
      if (value.first is app.graphql2.b0_2.b_2) {
        scope0writer.J0("first")
        o8.d_2.d(o8.d_2.f_3).f(scope0writer, customScalarAdapters, value.first)
      }

      // optional field
      if (value.imageSize is app.graphql2.b0_2.b_2) {
        scope0writer.J0("imageSize")
        o8.d_2.d(o8.d_2.f_3).f(scope0writer, customScalarAdapters, value.imageSize)
      }
    }
  }
}
