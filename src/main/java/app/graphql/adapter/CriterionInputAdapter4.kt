package app.graphql.adapter

import app.graphql3.SearchArtistsPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

class CriterionInputAdapter4 : Adapter<SearchArtistsPageQuery> {
  /**
   * Reading always throws, so this adapter is used only for writing variables.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchArtistsPageQuery {
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPageQuery) {
    writer.i()
    writeInput(writer, customScalarAdapters, value)
    writer.d()
  }

  companion object {
    /** The variables' writing under the name that SearchArtistsPageQuery calls. */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPageQuery) = writeInput(writer, customScalarAdapters, value)

    @JvmStatic
    fun writeInput(scope0writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPageQuery) {
      // criterion is always written. first and imageSize are written only when they are
      // app.graphql2.b0_2.b_2, otherwise their keys are left out entirely.
      scope0writer.J0("criterion")
      Adapters.a.f(scope0writer, customScalarAdapters, value.criterion)

      // optional field
      if (value.first is app.graphql2.b0_2.b_2) {
        scope0writer.J0("first")
        Adapters.d(Adapters.f_3).f(scope0writer, customScalarAdapters, value.first)
      }

      // optional field
      if (value.imageSize is app.graphql2.b0_2.b_2) {
        scope0writer.J0("imageSize")
        Adapters.d(Adapters.f_3).f(scope0writer, customScalarAdapters, value.imageSize)
      }
    }
  }
}
