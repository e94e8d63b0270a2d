package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.AddTrackChartToPlaylistMutation
import app.json2.e_2
import app.json2.f

public object AddChartAdapter : b_2<AddTrackChartToPlaylistMutation.Playlists> {
  public val RESPONSE_NAMES: List<String> = listOf("addChart")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      AddTrackChartToPlaylistMutation.Playlists {
    var addChart: AddTrackChartToPlaylistMutation.AddChart? = null
    // Any C0 result other than 0 ends the loop. If "addChart" comes twice, the later value wins.
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> addChart = d_2.c(AddToPlaylistResultAdapter3).d(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // addChart is required, so an input missing that key makes !! throw NullPointerException.
    return AddTrackChartToPlaylistMutation.Playlists(
      addChart = addChart!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: AddTrackChartToPlaylistMutation.Playlists,
  ) {
    writer.J0("addChart")
    // Written through the same d_2.c(AddToPlaylistResultAdapter3) wrapping as the read, so change
    // both together.
    d_2.c(AddToPlaylistResultAdapter3).f(writer, customScalarAdapters,
        value.addChart)
  }
}
