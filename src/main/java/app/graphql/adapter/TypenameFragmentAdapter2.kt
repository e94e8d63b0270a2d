/*
 * Reads a radio as its __typename followed by the fields of RalriNorPlayFragment, with both parts
 * taken from one reader. fromJson scans for __typename, calls promoteName, then passes the reader
 * to RalriNorPlayFragmentAdapter. toJson writes the name and then the fragment fields without
 * adding braces.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RalriNorPlayQuery
import app.graphql4.RalriNorPlayFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads a Radio as its __typename plus RalriNorPlayFragment fields, all from the same JSON object.
 */
object TypenameFragmentAdapter2 : Adapter<RalriNorPlayQuery.Radio> {
  val RESPONSE_NAMES =
    listOf("__typename")

  override fun fromJson(
    reader: JsonReader2,
    context: CustomScalarAdapters,
  ): RalriNorPlayQuery.Radio {
    var typename: String? = null

    // typename is set only in this loop, which stops at the first name other than __typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, context)
        else -> break
      }
    }

    reader.promoteName()
    val radioFragment = RalriNorPlayFragmentAdapter.fromJson(reader, context)

    // If __typename was not read before the loop stopped, the !! throws.
    return RalriNorPlayQuery.Radio(
          __typename = typename!!,
          ralriNorPlayFragment = radioFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    context: CustomScalarAdapters,
    value: RalriNorPlayQuery.Radio,
  ) {
    writer.writeName("__typename")
Adapters.StringAdapter.toJson(writer, context, value.__typename)
RalriNorPlayFragmentAdapter.toJson(writer, context, value.ralriNorPlayFragment)
  }
}
