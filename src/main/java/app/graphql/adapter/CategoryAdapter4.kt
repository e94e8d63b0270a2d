/*
 * Maps LiveRadios to and from JSON. Its one field, category, is an optional object parsed and
 * written by TypenameItemAdapter inside an ObjectAdapter with the nullable wrapper. Reading and
 * writing build the same adapter chain, so the two directions stay symmetric.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryLinkQuery.Category
import app.graphql3.ZenvoTorCategoryLinkQuery.LiveRadios
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable

object CategoryAdapter4 : Adapter<LiveRadios> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LiveRadios {
    var category: Category? = null
    loop@ while (true) {
      // Index 0 is category, and any other selectName result ends the loop. A repeated category
      // key overwrites the previous value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          // A new ObjectAdapter chain is built on every call, and the nullable wrapper lets
          // category come back as null.
          category = ObjectAdapter(TypenameItemAdapter, true).nullable().fromJson(reader,
              customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // An absent category key leaves the value null, which LiveRadios accepts without any check.
    return LiveRadios(
      category = category,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LiveRadios,
  ) {
    writer.name("category")
    ObjectAdapter(TypenameItemAdapter, true).nullable().toJson(writer, customScalarAdapters,
        value.category)
  }

  val RESPONSE_FIELDS: List<String> = listOf("category")
}
