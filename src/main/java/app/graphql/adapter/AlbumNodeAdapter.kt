/*
 * Converts the playlist object of the playlist page query, which is its __typename plus a fragment
 * read and written by TracksSectionAdapter2 on the same reader or writer. The typename comes
 * first: fromJson reads it, calls promoteName, then lets the fragment adapter continue, and toJson
 * mirrors that order.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.PlaylistPageQuery
import app.graphql4.TracksSectionAdapter2
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumNodeAdapter : Adapter<PlaylistPageQuery.PlaylistPlaylist> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPageQuery.PlaylistPlaylist {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Stays between the typename loop and the fragment read, since TracksSectionAdapter2.read
    // works on the reader in whatever state this call leaves it.
    reader.promoteName()

    val playlistPageFragment = TracksSectionAdapter2.read(reader, customScalarAdapters)
    // A missing __typename makes the !! throw a NullPointerException, after the fragment has
    // already been read.
    return PlaylistPageQuery.PlaylistPlaylist(
      playlistPageFragment = playlistPageFragment,
      typename = _typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPageQuery.PlaylistPlaylist) {
    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No key is written before this call, so the fragment adapter's output follows __typename
    // directly.
    TracksSectionAdapter2.write(writer, customScalarAdapters, value.playlistPageFragment)
  }
}
