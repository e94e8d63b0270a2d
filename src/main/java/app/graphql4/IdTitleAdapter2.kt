/*
 * Converts an ArtistAlbumsLinkFragment to and from a JSON object holding two required strings, id
 * and title.
 */
package app.graphql4

import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object IdTitleAdapter2 {
  val FIELD_NAMES = listOf(
    "id",
    "title"
  )

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArtistAlbumsLinkFragment {
    var id: kotlin.String? = null
    var title: kotlin.String? = null
    while (true) {
      // Branch numbers are positions in FIELD_NAMES, so reordering that list without reordering
      // these branches would store each value in the wrong field; any other result stops reading.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or title fails its !! with a NullPointerException.
    return ArtistAlbumsLinkFragment(id = id!!, title = title!!)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistAlbumsLinkFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
