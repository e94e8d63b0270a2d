/*
 * Converts AddRecommendationToPlaylistMutation.Playlist as __typename plus a fragment handled by
 * PlaylistPreviewFragmentAdapter. d reads the typename loop, calls reader.l(), and then passes the
 * same reader to the fragment adapter. f writes __typename and then lets the fragment adapter
 * continue on the same writer, with no key of its own.
 */
package app.graphql.adapter

import app.graphql3.AddRecommendationToPlaylistMutation
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

public object PlaylistNodeAdapter2 : Adapter<AddRecommendationToPlaylistMutation.Playlist> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddRecommendationToPlaylistMutation.Playlist {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // RESPONSE_NAMES has only "__typename", so result 0 is the single case handled; every
        // other result ends the loop.
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // Must stay after reader.l() and the key loop, because the fragment adapter reads from the
    // same reader with no nested value handed to it.
    val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.read(reader, customScalarAdapters)

    // typename!! throws NullPointerException when no result 0 came back, so every returned
    // Playlist carries a typename.
    return AddRecommendationToPlaylistMutation.Playlist(
        typename = typename!!,
        playlistPreviewFragment = playlistPreviewFragment
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddRecommendationToPlaylistMutation.Playlist,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    PlaylistPreviewFragmentAdapter.write(writer, customScalarAdapters, value.playlistPreviewFragment)
  }
}
