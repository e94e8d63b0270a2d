/*
 * Wraps a node fragment with its __typename as ConnectionSections.TrackWrapper. fromJson reads
 * __typename, rewinds, and reads the node through NodeFragmentAdapter. toJson writes __typename
 * and then the node's fields into the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TrackWrapperAdapter2 : Adapter<Any> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, from its start
    reader.rewind()
    val node = NodeFragmentAdapter.read(reader, customScalarAdapters)
    return ConnectionSections.TrackWrapper(
        __typename = __typename!!,
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // The adapter is typed Any, so this cast is the only type check. Anything but a
    // ConnectionSections.TrackWrapper throws ClassCastException, and the cast lets the lines below
    // read its fields.
    value as ConnectionSections.TrackWrapper
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NodeFragmentAdapter.write(writer, customScalarAdapters, value.node)
  }
}
