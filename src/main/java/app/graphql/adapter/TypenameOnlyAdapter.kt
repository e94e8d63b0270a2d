/*
 * Converts CombinedPlaylist, which carries only its __typename string, to and from JSON using
 * StringAdapter. Writing emits the __typename name followed by the string value.
 */
package app.graphql.adapter

import app.graphql3.IsCombinedPlaylistQuery.CombinedPlaylist
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameOnlyAdapter : Adapter<CombinedPlaylist> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CombinedPlaylist {
    var typename: String? = null
    loop@ while (true) {
      // Index 0 is __typename, and any other result ends the loop. If the key repeats, the last
      // string read is kept.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // A response lacking __typename makes the !! throw a NullPointerException, because the field
    // is required.
    return CombinedPlaylist(
      __typename = typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CombinedPlaylist,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }

  val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
