package app.graphql.adapter

import app.graphql3.AddRecommendationToPlaylistMutation

object AddRecommendationDataAdapter : o8.b_2<AddRecommendationToPlaylistMutation.Playlists> {
  val RESPONSE_NAMES = listOf("addRecommendation")

  /**
   * Reading stops at the first key whose result is not 0, so only "addRecommendation" is consumed.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): AddRecommendationToPlaylistMutation.Playlists {
    var _addRecommendation: AddRecommendationToPlaylistMutation.AddRecommendation? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _addRecommendation = o8.d_2.c(PlaylistMutationAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws NullPointerException when "addRecommendation" was never read, so it is required.
    return AddRecommendationToPlaylistMutation.Playlists(
      addRecommendation = _addRecommendation!!
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: AddRecommendationToPlaylistMutation.Playlists) {
    writer.J0("addRecommendation")
    o8.d_2.c(PlaylistMutationAdapter).f(writer, customScalarAdapters, value.addRecommendation)
  }
}
