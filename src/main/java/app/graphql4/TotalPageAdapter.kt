/*
 * Converts a ZenvoTorCategoryPreviewConnectionFragment page to and from JSON. The page has a
 * nullable totalCount, a required pageInfo object read and written by ZenvoTorPageInfoAdapter, and
 * a nullable list of CategoryItem elements handled by RealmFavouriteAlbumTrackPreviewProxy. read
 * collects the keys in any order and builds the fragment after the loop; write emits totalCount,
 * pageInfo and items in that order.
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

object TotalPageAdapter {
  val FIELD_NAMES = listOf(
    "totalCount",
    "pageInfo",
    "items"
  )

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZenvoTorCategoryPreviewConnectionFragment {
    var pageInfo: ZenvoTorCategoryPreviewConnectionFragment.PageInfo? = null
    var totalCount: Int? = null
    var items: List<ZenvoTorCategoryPreviewConnectionFragment.CategoryItem>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A null or absent totalCount stays null in the fragment.
        0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = ObjectAdapter(ZenvoTorPageInfoAdapter, true).fromJson(reader,
            customScalarAdapters)
        // RealmFavouriteAlbumTrackPreviewProxy serves as the per-element adapter here; a JSON null
        // for the whole list gives null items.
        2 -> items =
            ObjectAdapter(RealmFavouriteAlbumTrackPreviewProxy, true).list().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // pageInfo is the only required field; a page without it fails this !! with a
    // NullPointerException.
    return ZenvoTorCategoryPreviewConnectionFragment(pageInfo = pageInfo!!, totalCount = totalCount,
        items = items)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZenvoTorCategoryPreviewConnectionFragment,
  ) {
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("pageInfo")
    // Objects go through a map buffer unless the writer already builds maps
    if (writer !is MapJsonWriter) {
      val mapWriter = MapJsonWriter()
      mapWriter.beginObject()
      ZenvoTorPageInfoAdapter.toJson(mapWriter, customScalarAdapters, value.pageInfo)
      mapWriter.endObject()
      // writeAny copies the buffered pageInfo map into writer as the value of the pageInfo name.
      writer.writeAny(mapWriter.root()!!)
    } else {
      // A MapJsonWriter takes the fields directly, between its own beginObject and endObject
      // calls.
      writer.beginObject()
      ZenvoTorPageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
      writer.endObject()
    }
    writer.name("items")
    ObjectAdapter(RealmFavouriteAlbumTrackPreviewProxy, true).list().nullable()
        .toJson(writer, customScalarAdapters, value.items)
  }
}
