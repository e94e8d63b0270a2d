/*
 * Maps AddRecommendationToPlaylistMutation.Data to and from JSON with one required playlists
 * field. AddRecommendationDataAdapter, wrapped in Adapters.c, handles its nested content.
 */
package app.graphql.adapter

import app.graphql3.AddRecommendationToPlaylistMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistsAdapter10 : Adapter<AddRecommendationToPlaylistMutation.Data> {

  val RESPONSE_NAMES = listOf(
    "playlists",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AddRecommendationToPlaylistMutation.Data {
    var playlists: AddRecommendationToPlaylistMutation.Playlists? = null
    // Only the result 0 is handled, and a repeated 0 overwrites playlists. Any other result ends
    // the loop.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          playlists = Adapters.c(
          AddRecommendationDataAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // playlists!! throws NullPointerException when no 0 result occurred, so every Data returned
    // carries playlists.
    return AddRecommendationToPlaylistMutation.Data(
      playlists = playlists!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      AddRecommendationToPlaylistMutation.Data) {
    // Writes through the same Adapters.c(AddRecommendationDataAdapter) wrapping that d reads with.
    writer.J0("playlists")
    Adapters.c(
    AddRecommendationDataAdapter).f(writer, customScalarAdapters, value.playlists)
  }
}
