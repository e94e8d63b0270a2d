/*
 * Converts ChartLinkFragment to and from JSON as three string fields, id, title and __typename,
 * written in that order into an object the caller has opened.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object LinkFragmentAdapter : Adapter<ChartLinkFragment> {

  val RESPONSE_NAMES = listOf("id", "title", "__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartLinkFragment {

    var id: String? = null
    var title: String? = null
    var typename: String? = null

    // Names are accepted in any order; reading stops at the first name not listed.
    readMaybe@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@readMaybe
      }
    }

    // Each !! throws NullPointerException when its field was absent, so all three fields are
    // required.
    return ChartLinkFragment(
      id = id!!,
      title = title!!,

      typename = typename!!
    )
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartLinkFragment) {

    writer.writeName("id")
    stringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.writeName("title")
    stringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.writeName("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
