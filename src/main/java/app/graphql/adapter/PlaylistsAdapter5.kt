/*
 * Converts SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationSearch, with its one required
 * "playlists" object, to and from JSON. Reading goes through ObjectAdapter around
 * TrackItemAdapter. Writing calls TrackItemAdapter directly inside an object it opens and closes
 * itself, choosing the buffered or the direct path by the writer's type.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.SearchPlaylistsPaginationQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue
import j9.MiscUtils

internal object PlaylistsAdapter5 : Adapter<SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationSearch> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("playlists")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationSearch {
    var playlists: SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationPlaylists? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no notNull or nullable wrapper here, and the !! below throws
        // NullPointerException if "playlists" never matched.
        0 -> playlists = ObjectAdapter(TrackItemAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationSearch(
      playlists!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchPlaylistsPaginationQuery.SearchPlaylistsPaginationSearch,
  ) {
    writer.writeName("playlists")
    val playlists = value.playlists
    // Writes the object through an in-memory buffer unless the writer already is one
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TrackItemAdapter.toJson(bufferedWriter, customScalarAdapters, playlists)
      bufferedWriter.endObject()
      // The buffer's finished root value reaches the real writer in a single writeValue call;
      // root!! throws NullPointerException if the buffer produced no root.
      val root = bufferedWriter.root()
      writer.writeValue(root!!)
    } else {
      writer.beginObject()
      TrackItemAdapter.toJson(writer, customScalarAdapters, playlists)
      writer.endObject()
    }
  }
}
