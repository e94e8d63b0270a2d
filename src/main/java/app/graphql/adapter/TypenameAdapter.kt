/*
 * Reads and writes RecentlyAddedQuery.RecentlyAdded, which pairs a required "__typename" string
 * with a fragment that MixedContentPreviewConnectionAdapter parses from the same JSON object. The
 * typename is read first, and then the same reader is passed on for the fragment's fields. toJson
 * likewise writes "__typename" and then lets the fragment adapter write its fields into the same
 * object, under no nested name.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RecentlyAddedQuery
import app.graphql4.MixedContentPreviewConnectionAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object TypenameAdapter : Adapter<RecentlyAddedQuery.RecentlyAdded> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("__typename")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): RecentlyAddedQuery.RecentlyAdded {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.promoteName()

    val mixedContentPreviewConnectionFragment = MixedContentPreviewConnectionAdapter.fromJson(reader, customScalarAdapters)

    // The !! throws NullPointerException if "__typename" was missing, even though the fragment has
    // already been parsed by this point.
    return RecentlyAddedQuery.RecentlyAdded(
      typename!!, mixedContentPreviewConnectionFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentlyAddedQuery.RecentlyAdded,
  ) {
    writer.writeName("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MixedContentPreviewConnectionAdapter.toJson(writer,
            customScalarAdapters, value.mixedContentPreviewConnectionFragment)
  }
}
