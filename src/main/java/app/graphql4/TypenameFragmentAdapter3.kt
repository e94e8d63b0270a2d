/*
 * Converts a FragmentModels.Albums value to and from one JSON object that holds __typename
 * together with the album preview connection fields, which AlbumPreviewConnectionFragmentAdapter
 * reads after a rewind and writes after the typename.
 */
package app.graphql4

import app.graphql4.FragmentModels.Albums

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameFragmentAdapter3 : Adapter<Any> {
  val TYPENAME_KEY = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    loop@ while (true) {
      // Only a key matched at index 0 is kept; the first other result ends the loop, so a
      // __typename not reached by then leaves typename null and fails at !!.
      when (reader.selectName(TYPENAME_KEY)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val albumPreviewConnectionFragment =
        AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    return Albums(
        typename = typename!!,
        albumPreviewConnectionFragment = albumPreviewConnectionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // A value that is not Albums throws ClassCastException.
    val value = value as Albums
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters,
        value.albumPreviewConnectionFragment)
  }
}
