/*
 * Reading runs selectName, then rewind, then IdTitleAdapter6.fromJson, in that order. Writing
 * emits the typename string first and then lets IdTitleAdapter6.toJson continue in the same writer
 * without a name of its own.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery.Category
import app.graphql4.IdTitleAdapter6
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes a live radio's category: __typename, then its link fragment from the same object. */
object ProfileNodeAdapter : Adapter<Category> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Category {
    // If selectName never returns 0, typename stays null and typename!! throws
    // NullPointerException when the Category is built.
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val link = IdTitleAdapter6.fromJson(reader, customScalarAdapters)
    return Category(typename!!, link)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name call comes before this, so the fragment's fields join "__typename" in one object.
    IdTitleAdapter6.toJson(writer, customScalarAdapters, value.zenvoTorCategoryLinkFragment)
  }
}
