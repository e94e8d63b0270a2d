package app.graphql.adapter

import app.graphql3.AddRecommendationToPlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter

/**
 * Only __typename is read by name. The rest comes from PlaylistPreviewFragmentAdapter, reading
 * from the same reader.
 */
public object PlaylistNodeAdapter2 : o8.b_2<AddRecommendationToPlaylistMutation.Playlist> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): AddRecommendationToPlaylistMutation.Playlist {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // Keep this read after the loop and reader.l().
    val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)

    // Throws NullPointerException if __typename was missing.
    return AddRecommendationToPlaylistMutation.Playlist(
        typename = typename!!,
        playlistPreviewFragment = playlistPreviewFragment
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: AddRecommendationToPlaylistMutation.Playlist,
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    // Fragment fields are written into the same object after __typename, not under a key of their
    // own.
    PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
  }
}
