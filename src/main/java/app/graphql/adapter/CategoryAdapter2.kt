/*
 * Reads and writes the MixRadios object of RalriNorCategoryPageQuery, which holds one category
 * field. Both directions wrap TypedTrackNodeAdapter in an ObjectAdapter and pass it to Adapters.b,
 * so reading and writing stay symmetric.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RalriNorCategoryPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object CategoryAdapter2 : Adapter<RalriNorCategoryPageQuery.MixRadios> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RalriNorCategoryPageQuery.MixRadios {
    var category: RalriNorCategoryPageQuery.Category? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> category = Adapters.b(ObjectAdapter(TypedTrackNodeAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // category is passed without !!, so if the name never comes up, the loop ends with it null and
    // MixRadios is built with a null category.
    return RalriNorCategoryPageQuery.MixRadios(
      category = category
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RalriNorCategoryPageQuery.MixRadios
  ) {
    writer.J0("category")
    Adapters.b(ObjectAdapter(TypedTrackNodeAdapter, true)).f(writer, customScalarAdapters,
        value.category)
  }

  public val RESPONSE_NAMES: List<String> = listOf("category")
}
