/*
 * Converts EmbeddedRealmContentLinkContainerProxy.ColumnInfo to and from a JSON object whose only
 * key is favoritedAt, read and written as a string by StringAdapter.
 */
package app.graphql4

import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object FavoritedAtAdapter {
  val FIELD_NAMES = listOf("favoritedAt")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmbeddedRealmContentLinkContainerProxy.ColumnInfo {
    var favoritedAt: String? = null
    loop@ while (true) {
      // selectName gives 0 for favoritedAt, and any other result ends the loop; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> favoritedAt = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If favoritedAt was never read, !! throws a NullPointerException instead of building a value.
    return EmbeddedRealmContentLinkContainerProxy.ColumnInfo(favoritedAt!!)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmbeddedRealmContentLinkContainerProxy.ColumnInfo,
  ) {
    writer.name("favoritedAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.favoritedAt)
  }
}
