/*
 * Converts ExternalLinks.PlaylistData to and from one JSON object: __typename is read first, the
 * reader is rewound, and PlaylistPreviewFragmentAdapter reads the playlist preview fields from the
 * same object, while write emits __typename followed by those fields without nesting.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameSectionAdapter : Adapter<Any> {
  val TYPENAME_KEY = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(TYPENAME_KEY)) {
        // The loop ends at the first result other than 0; a __typename not matched by then makes
        // typename!! throw.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)
    return ExternalLinks.PlaylistData(
        typename = typename!!,
        playlistPreviewFragment = playlistPreviewFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // Only PlaylistData values are accepted.
    val value = value as ExternalLinks.PlaylistData
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // These fields land in the same object as __typename, matching how fromJson read both.
    PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
  }
}
