/*
 * Reads and writes the Playlists payload of AddRecommendationToPlaylistMutation. Its single key,
 * "addRecommendation", is handed to PlaylistMutationAdapter wrapped by Adapters.c. Both reading
 * and writing use that same chain, so a value that is written can be read back the same way.
 */
package app.graphql.adapter

import app.graphql3.AddRecommendationToPlaylistMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object AddRecommendationDataAdapter : Adapter<AddRecommendationToPlaylistMutation.Playlists> {
  val RESPONSE_NAMES = listOf("addRecommendation")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddRecommendationToPlaylistMutation.Playlists {
    var _addRecommendation: AddRecommendationToPlaylistMutation.AddRecommendation? = null

    // The loop keeps going while reader.C0 returns 0, which is the index of "addRecommendation" in
    // RESPONSE_NAMES; any other result ends it, and a repeated key overwrites the earlier value.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _addRecommendation = Adapters.c(PlaylistMutationAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the key never matched, _addRecommendation is still null here and the !! throws
    // NullPointerException, so the field is required.
    return AddRecommendationToPlaylistMutation.Playlists(
      addRecommendation = _addRecommendation!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddRecommendationToPlaylistMutation.Playlists) {
    writer.J0("addRecommendation")
    Adapters.c(PlaylistMutationAdapter).f(writer, customScalarAdapters, value.addRecommendation)
  }
}
