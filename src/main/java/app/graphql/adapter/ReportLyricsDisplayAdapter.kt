/*
 * Converts ReportLyricsMutation.Lyrics to and from JSON through its one required field,
 * "reportLyricsDisplay", whose object OkResponseAdapter2 handles under Adapters.notNull. The read
 * loop assigns on a match and breaks otherwise; the write side emits the name and delegates the
 * value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ReportLyricsMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

internal object ReportLyricsDisplayAdapter : Adapter<ReportLyricsMutation.Lyrics> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("reportLyricsDisplay")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): ReportLyricsMutation.Lyrics {
    var reportLyricsDisplay: ReportLyricsMutation.ReportLyricsDisplay? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reportLyricsDisplay = Adapters.notNull(OkResponseAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the name never appeared, the !! throws NullPointerException instead of returning a
    // Lyrics.
    return ReportLyricsMutation.Lyrics(
      reportLyricsDisplay!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReportLyricsMutation.Lyrics,
  ) {
    writer.writeName("reportLyricsDisplay")
    Adapters.notNull(OkResponseAdapter2).toJson(writer, customScalarAdapters, value.reportLyricsDisplay)
  }
}
