/*
 * Converts a live radio category preview between JSON and ZenvoTorCategoryPreviewFragment. One
 * pass reads __typename, description and cover, and a rewind then lets IdTitleAdapter6 read the
 * link fragment from the same object. Writing places the link's fields after cover in that object.
 * ZenvoTorCategoryPageFragmentAdapter calls it for each category page.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes the ZenvoTorCategoryPreviewFragment; its link fragment (IdTitleAdapter6) shares the object. */
object ZenvoTorCategoryPreviewFragmentAdapter : Adapter<ZenvoTorCategoryPreviewFragment> {
  val RESPONSE_NAMES = listOf("__typename", "description", "cover")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPreviewFragment {
    var typename: String? = null
    var description: String? = null
    var cover: String? = null
    while (true) {
      // 0 to 2 index RESPONSE_NAMES, and any other result ends the pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> cover = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val link = IdTitleAdapter6.fromJson(reader, customScalarAdapters)
    // __typename and cover are required and throw NullPointerException when absent, while
    // description goes through the nullable string adapter and may stay null.
    return ZenvoTorCategoryPreviewFragment(typename!!, description, cover!!, link)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPreviewFragment) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("cover")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cover)
    // The link's fields are written flat, with no name of their own, so a later read finds them
    // after its rewind.
    IdTitleAdapter6.toJson(writer, customScalarAdapters, value.zenvoTorCategoryLinkFragment)
  }
}
