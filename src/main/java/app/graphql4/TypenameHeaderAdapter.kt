/*
 * Converts a Header to and from one JSON object: __typename is read first, then the reader is
 * rewound so HeaderFragmentAdapter reads the header fields from the same object, and write emits
 * the typename followed by those fields without nesting.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameHeaderAdapter : Adapter<Any> {
  val TYPENAME_KEY = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(TYPENAME_KEY)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val headerFragment = HeaderFragmentAdapter.read(reader, customScalarAdapters)
    // typename!! throws if __typename was not matched before the loop ended.
    return Header(
        typename = typename!!,
        headerFragment = headerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // Any value that is not a Header throws ClassCastException.
    val value = value as Header
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    HeaderFragmentAdapter.write(writer, customScalarAdapters, value.headerFragment)
  }
}
