/*
 * Handles the NowPlaying object of ZenvoTorNowAndRecentlyPlayedQuery, made of __typename and a
 * TrackPreviewFragment. Writing emits __typename and then lets TrackPreviewFragmentAdapter.write
 * add the fragment fields to the same open object. This matches the read order, where __typename
 * is selected before the fragment is read.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery
import app.graphql4.TrackPreviewFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

// region TypenamedPlaylistItemAdapter
internal object TypenamedPlaylistItemAdapter : Adapter<ZenvoTorNowAndRecentlyPlayedQuery.NowPlaying> {
  val RESPONSE_NAMES = listOf("__typename")
  /**
   * Reads __typename, then hands the same reader to TrackPreviewFragmentAdapter for the fragment
   * fields. A missing __typename makes the !! below throw NullPointerException.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ZenvoTorNowAndRecentlyPlayedQuery.NowPlaying {
    var __typename: String? = null
    // Only index 0 is acted on, so the loop stops at the first selectName result that is not
    // __typename. A repeated __typename replaces the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // promoteName is called before the fragment read, whether or not __typename was found.
    reader.promoteName()
    val trackPreviewFragment = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)

    return ZenvoTorNowAndRecentlyPlayedQuery.NowPlaying(
      __typename = __typename!!,
      trackPreviewFragment = trackPreviewFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ZenvoTorNowAndRecentlyPlayedQuery.NowPlaying) {
    writer.writeName("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
  }
}
// endregion
