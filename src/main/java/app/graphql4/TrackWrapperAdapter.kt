/*
 * Converts StatisticsItemFragment.OnTrackStatisticsItem to and from a JSON object with one
 * nullable "track" field. SectionTypenameAdapter reads and writes that field inside a nullable
 * object wrapper.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TrackWrapperAdapter : Adapter<StatisticsItemFragment.OnTrackStatisticsItem> {
  val RESPONSE_NAMES = MiscUtils.listOfSingle("track")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StatisticsItemFragment.OnTrackStatisticsItem {
    var track: StatisticsItemFragment.Track? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> track =
          Adapters.nullable(ObjectAdapter(SectionTypenameAdapter, true)).fromJson(reader, customScalarAdapters) as StatisticsItemFragment.Track?
        else -> break
      }
    }
    // A missing "track" field gives an item with a null track rather than an error, because the
    // variable simply keeps its initial null.
    return StatisticsItemFragment.OnTrackStatisticsItem(track)
  }

  /**
   * The "track" key is written even for a null track, and the nullable wrapper handles the null
   * value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsItemFragment.OnTrackStatisticsItem) {
    writer.writeName("track")
    Adapters.nullable(ObjectAdapter(SectionTypenameAdapter, true)).toJson(writer, customScalarAdapters, value.track)
  }
}
