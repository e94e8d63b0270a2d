/*
 * Reads and writes a playlist track page made of an optional totalCount, a required pageInfo
 * object and an optional list of track items. Each item goes through TrackLinkAdapter and pageInfo
 * through PageInfoAdapter, all read in one pass with no rewind.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj

object PagedItemsAdapter3 : Adapter<PlaylistTrackPreviewConnectionFragment> {
  val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistTrackPreviewConnectionFragment {
    var totalCount: Int? = null
    var pageInfo: PlaylistTrackPreviewConnectionFragment.PageInfo? = null
    var items: List<PlaylistTrackPreviewConnectionFragment.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> items = TrackLinkAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only pageInfo is required. Input such as {"totalCount": null, "pageInfo": {...}} gives
    // totalCount null and items null, while leaving out pageInfo throws NullPointerException here.
    return PlaylistTrackPreviewConnectionFragment(
            totalCount = totalCount,
            pageInfo = pageInfo!!,
            items = items
    )
  }

  /**
   * All three keys are always written, even when totalCount or items is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistTrackPreviewConnectionFragment) {
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("pageInfo")
    PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("items")
    TrackLinkAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
