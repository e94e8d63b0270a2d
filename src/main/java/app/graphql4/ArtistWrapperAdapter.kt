/*
 * Reads and writes the single artist field of an artist statistics item. The nested object goes
 * through SectionEntryAdapter, wrapped as a nullable object adapter, and no __typename is read or
 * written here.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable
import app.graphql2.obj

object ArtistWrapperAdapter : Adapter<StatisticsItemFragment.OnArtistStatisticsItem> {
  val RESPONSE_NAMES = listOf("artist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatisticsItemFragment.OnArtistStatisticsItem {
    var artist: StatisticsItemFragment.Artist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing artist key and a JSON null both leave artist null, so the result is built
        // without any non-null check.
        0 -> artist = SectionEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StatisticsItemFragment.OnArtistStatisticsItem(
            artist = artist
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsItemFragment.OnArtistStatisticsItem) {
    writer.name("artist")
    SectionEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.artist)
  }
}
