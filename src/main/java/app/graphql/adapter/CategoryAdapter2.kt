package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.RalriNorCategoryPageQuery
import app.json2.e_2
import app.json2.f

public object CategoryAdapter2 : b_2<RalriNorCategoryPageQuery.MixRadios> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      RalriNorCategoryPageQuery.MixRadios {
    var category: RalriNorCategoryPageQuery.Category? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 stands for "category", the only entry in RESPONSE_NAMES; any other result stops
        // reading.
        0 -> category = d_2.b(y_2(TypedTrackNodeAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // category is nullable, so a response with no "category" builds a MixRadios with null rather
    // than throwing.
    return RalriNorCategoryPageQuery.MixRadios(
      category = category
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: RalriNorCategoryPageQuery.MixRadios
  ) {
    writer.J0("category")
    d_2.b(y_2(TypedTrackNodeAdapter, true)).f(writer, customScalarAdapters,
        value.category)
  }

  public val RESPONSE_NAMES: List<String> = listOf("category")
}
