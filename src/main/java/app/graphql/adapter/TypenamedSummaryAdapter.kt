/*
 * Converts the Playlist object of PlaylistPreviewQuery, made of __typename and a
 * PlaylistPreviewFragment. The fragment goes through PlaylistPreviewFragmentAdapter's own fromJson
 * and toJson. When writing, the fragment fields follow __typename on the same writer, without a
 * nested object of their own.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.PlaylistPreviewQuery
import app.graphql4.PlaylistPreviewFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

// region TypenamedSummaryAdapter
internal object TypenamedSummaryAdapter : Adapter<PlaylistPreviewQuery.Playlist> {
  val RESPONSE_NAMES = listOf("__typename")
  /**
   * Reads __typename, then lets PlaylistPreviewFragmentAdapter read the remaining fields from the
   * same reader into fragment.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PlaylistPreviewQuery.Playlist {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // promoteName comes between the __typename loop and the fragment read. It runs even when
    // __typename was not found.
    reader.promoteName()
    val playlistPreviewFragment = PlaylistPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename is checked with !! only here, after the fragment has been read, so a missing
    // value throws NullPointerException at this step.
    return PlaylistPreviewQuery.Playlist(
      __typename = __typename!!,
      playlistPreviewFragment = playlistPreviewFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PlaylistPreviewQuery.Playlist) {
    writer.writeName("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PlaylistPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.playlistPreviewFragment)
  }
}
// endregion
