/*
 * Maps an object with id and title strings to ZenvoTorCategoryLinkFragment and back, in one pass
 * with no rewind.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object IdTitleAdapter6 : Adapter<ZenvoTorCategoryLinkFragment> {
  val RESPONSE_NAMES = listOf("id", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryLinkFragment {
    var id: String? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop ends on any selectName result other than 0 or 1; if id or title was not read by
    // then, its !! throws NullPointerException.
    return ZenvoTorCategoryLinkFragment(
            id = id!!,
            title = title!!
    )
  }

  /**
   * Writes names and values only; the enclosing object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryLinkFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
