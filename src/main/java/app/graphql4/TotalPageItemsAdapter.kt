/*
 * Converts a BelroFenPreviewConnectionFragment page to and from JSON, reusing adapters that work
 * on other types. PageInfoAdapter reads and writes pageInfo, so read copies the adapter result's
 * typename and pageInfoFragment into this fragment's PageInfo, and write copies them back into a
 * PlaylistTrackPreviewConnectionFragment.PageInfo. TypedItemAdapter handles each element of items,
 * and read casts every element it returns to this fragment's Item.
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

object TotalPageItemsAdapter {
  val FIELD_NAMES = listOf(
    "totalCount",
    "pageInfo",
    "items"
  )

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql4.BelroFenPreviewConnectionFragment {
    var pageInfo: app.graphql4.BelroFenPreviewConnectionFragment.PageInfo? = null
    var totalCount: Int? = null
    var items: List<app.graphql4.BelroFenPreviewConnectionFragment.Item>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Only typename and pageInfoFragment carry over from the adapter's result into the new
        // PageInfo.
        1 -> pageInfo = ObjectAdapter(PageInfoAdapter, true).fromJson(reader,
            customScalarAdapters).let { app.graphql4.BelroFenPreviewConnectionFragment.PageInfo(it.typename, it.pageInfoFragment) }
        // Each element is cast to Item, so one that TypedItemAdapter returns as another type
        // throws ClassCastException; a null list stays null and is not cast.
        2 -> items = ObjectAdapter(TypedItemAdapter, true).list().nullable()
            .fromJson(reader, customScalarAdapters)?.map { it as app.graphql4.BelroFenPreviewConnectionFragment.Item }
        else -> break
      }
    }
    // pageInfo must have been read or !! throws; totalCount and items may be null.
    return app.graphql4.BelroFenPreviewConnectionFragment(pageInfo = pageInfo!!,
        totalCount = totalCount, items = items)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.graphql4.BelroFenPreviewConnectionFragment,
  ) {
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("pageInfo")
    // PageInfoAdapter.toJson is handed a PlaylistTrackPreviewConnectionFragment.PageInfo, so both
    // fields are copied into one before writing.
    val pageInfo = PlaylistTrackPreviewConnectionFragment.PageInfo(value.pageInfo.__typename, value.pageInfo.pageInfoFragment)
    // Objects go through a map buffer unless the writer already builds maps
    if (writer !is MapJsonWriter) {
      val mapWriter = MapJsonWriter()
      mapWriter.beginObject()
      PageInfoAdapter.toJson(mapWriter, customScalarAdapters, pageInfo)
      mapWriter.endObject()
      writer.writeAny(mapWriter.root()!!)
    } else {
      writer.beginObject()
      PageInfoAdapter.toJson(writer, customScalarAdapters, pageInfo)
      writer.endObject()
    }
    writer.name("items")
    ObjectAdapter(TypedItemAdapter, true).list().nullable()
        .toJson(writer, customScalarAdapters, value.items)
  }
}
