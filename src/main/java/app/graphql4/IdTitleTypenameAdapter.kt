/*
 * Converts a RecommendationLinkFragment to and from a JSON object of three required strings; read
 * accepts the keys in whatever order selectName reports them, while write always emits them in
 * FIELD_NAMES order.
 */
package app.graphql4

import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object IdTitleTypenameAdapter {
  val FIELD_NAMES = listOf(
    "id",
    "title",
    "__typename"
  )

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendationLinkFragment {
    var id: kotlin.String? = null
    var title: kotlin.String? = null
    var __typename: kotlin.String? = null
    while (true) {
      // Branches 0 to 2 are positions in FIELD_NAMES, so a new key needs both a list entry and a
      // branch here; any unmatched result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three was not read before the loop ended, its !! throws a
    // NullPointerException.
    return RecommendationLinkFragment(id = id!!, title = title!!, __typename = __typename!!)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecommendationLinkFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
