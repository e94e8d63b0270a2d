/*
 * Converts an ArtistPreviewConnectionFragment page to and from JSON with three keys. totalCount is
 * a nullable integer, pageInfo is a required object handled by ArtistPreviewPageInfoAdapter, and
 * items is a nullable list whose elements go through ArtistPreviewItemAdapter. read fills the
 * three locals as their keys arrive and builds the fragment once the loop ends; write emits
 * totalCount, pageInfo and items in that order.
 */
package app.graphql4

import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.json2.MapJsonWriter
import app.json2.writeAny
import app.graphql2.list
import app.graphql2.nullable

object PageItemsAdapter {
  val FIELD_NAMES = listOf(
    "totalCount",
    "pageInfo",
    "items"
  )

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArtistPreviewConnectionFragment {
    var pageInfo: ArtistPreviewConnectionFragment.PageInfo? = null
    var totalCount: Int? = null
    var items: List<ArtistPreviewConnectionFragment.Item>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A null totalCount stays null in the result, as does one whose key never appears.
        0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = ObjectAdapter(ArtistPreviewPageInfoAdapter, true).fromJson(reader,
            customScalarAdapters)
        // list().nullable() lets items be JSON null, giving a null list; an array yields one Item
        // per element.
        2 -> items = ObjectAdapter(ArtistPreviewItemAdapter, true).list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only pageInfo is mandatory: if its key never came up, !! throws a NullPointerException.
    return ArtistPreviewConnectionFragment(pageInfo = pageInfo!!, totalCount = totalCount,
        items = items)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistPreviewConnectionFragment,
  ) {
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("pageInfo")
    // Objects go through a map buffer unless the writer already builds maps
    if (writer !is MapJsonWriter) {
      val mapWriter = MapJsonWriter()
      mapWriter.beginObject()
      ArtistPreviewPageInfoAdapter.toJson(mapWriter, customScalarAdapters, value.pageInfo)
      mapWriter.endObject()
      // root() holds the finished pageInfo map, which writeAny writes into writer as the value for
      // the name just set.
      writer.writeAny(mapWriter.root()!!)
    } else {
      writer.beginObject()
      ArtistPreviewPageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
      writer.endObject()
    }
    writer.name("items")
    ObjectAdapter(ArtistPreviewItemAdapter, true).list().nullable()
        .toJson(writer, customScalarAdapters, value.items)
  }
}
