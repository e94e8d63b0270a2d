/*
 * Converts between the required "addChart" field and AddTrackChartToPlaylistMutation.Playlists. d
 * keeps calling reader.C0(RESPONSE_NAMES) and sends branch 0 to
 * Adapters.c(AddToPlaylistResultAdapter3).d until another result ends the loop. f passes
 * "addChart" to writer.J0 and then hands value.addChart to the matching f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddTrackChartToPlaylistMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

public object AddChartAdapter : Adapter<AddTrackChartToPlaylistMutation.Playlists> {
  public val RESPONSE_NAMES: List<String> = listOf("addChart")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AddTrackChartToPlaylistMutation.Playlists {
    var addChart: AddTrackChartToPlaylistMutation.AddChart? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> addChart = Adapters.c(AddToPlaylistResultAdapter3).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the loop breaks before branch 0 ever runs, addChart is still null and the !! throws a
    // NullPointerException. If branch 0 runs twice, the later result replaces the earlier one.
    return AddTrackChartToPlaylistMutation.Playlists(
      addChart = addChart!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddTrackChartToPlaylistMutation.Playlists,
  ) {
    writer.J0("addChart")
    // Written through the same Adapters.c(AddToPlaylistResultAdapter3) wrapping as the read, so change
    // both together.
    Adapters.c(AddToPlaylistResultAdapter3).f(writer, customScalarAdapters,
        value.addChart)
  }
}
