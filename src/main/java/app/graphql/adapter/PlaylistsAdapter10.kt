package app.graphql.adapter

import app.graphql3.AddRecommendationToPlaylistMutation

object PlaylistsAdapter10 : o8.b_2<AddRecommendationToPlaylistMutation.Data> {

  val RESPONSE_NAMES = listOf(
    "playlists",
    )

  /**
   * Builds Data from the single "playlists" key. If it never appears, `!!` throws
   * NullPointerException instead of returning a partial value.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      AddRecommendationToPlaylistMutation.Data {
    var playlists: AddRecommendationToPlaylistMutation.Playlists? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          playlists = o8.d_2.c(
          AddRecommendationDataAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AddRecommendationToPlaylistMutation.Data(
      playlists = playlists!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value:
      AddRecommendationToPlaylistMutation.Data) {
    // Writes through the same o8.d_2.c(AddRecommendationDataAdapter) wrapping that d reads with.
    writer.J0("playlists")
    o8.d_2.c(
    AddRecommendationDataAdapter).f(writer, customScalarAdapters, value.playlists)
  }
}
