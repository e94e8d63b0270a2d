/*
 * Describes the addTracksToPlaylist mutation. The constructor holds the playlist id, the track ids
 * and the duplicates handling. d() returns the operation text, a() hands the whole object to
 * TrackIdsInputAdapter.writeInput to write the variables, and b() supplies the reply adapter,
 * obtained by passing PlaylistsWrapperAdapter to Adapters.c. The reply fills the nested Data,
 * Playlists, AddTracks and Playlist classes in that order. These classes carry the playlist
 * preview plus ok and the added, skipped and resulting counts, and each compares and prints every
 * one of its fields.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsWrapperAdapter
import app.graphql.adapter.TrackIdsInputAdapter
import app.graphql4.PlaylistPreviewFragment
import java.io.IOException
import music.input.models.DuplicatesHandling
import app.graphql2.b0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.w_2
import app.graphql2.ObjectAdapter
import app.graphql2.z_2
import app.json2.JsonWriter

class AddTracksToPlaylistMutation(
  val playlistId: String,
  val trackIds: List<String>,
  val duplicatesHandling: DuplicatesHandling
) : w_2<AddTracksToPlaylistMutation.Data> {
  /**
   * This is not a constructor argument, so every instance reads it from b0_2.a_2.a and callers
   * cannot set it, yet it still takes part in equals and hashCode. The operation text declares 512
   * as the default for $imageSize, which GraphQL applies when the variables leave it out.
   */
  val imageSize: b0_2<Int> = b0_2.a_2.a

  override fun name(): String = "addTracksToPlaylist"

  override fun c(): String = "7eb7a9fa802312f1b824e9d7d042e4e2dcc76663e06555d95b60239d7b890338"

  /**
   * PlaylistLinkFragment and PlaylistPreviewFragment must both stay defined in this text, because
   * the operation spreads PlaylistPreviewFragment and that fragment spreads PlaylistLinkFragment
   * in turn; the cover size comes from $imageSize.
   */
  override fun d(): String =
      "mutation addTracksToPlaylist(\$id: ID!, \$trackIds: [ID]!, \$imageSize: Int = 512 , \$duplicatesHandling: DuplicatesHandling!) { playlists { addTracks(id: \$id, trackIds: \$trackIds, duplicatesHandling: \$duplicatesHandling) { playlist { __typename ...PlaylistPreviewFragment } ok addedCount skippedCount resultingCount } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"

  override fun b(): ObjectAdapter<Data> = Adapters.c(PlaylistsWrapperAdapter)

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Variable writing is fully delegated: this method writes nothing itself and passes the
    // mutation object as the source of the values.
    TrackIdsInputAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddTracksToPlaylistMutation) {
      return false
    }
    if (playlistId != other.playlistId) {
      return false
    }
    if (trackIds != other.trackIds) {
      return false
    }
    if (imageSize != other.imageSize) {
      return false
    }
    if (duplicatesHandling != other.duplicatesHandling) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // This uses the usual 31-multiplier combination in the same field order as equals, and Int
    // overflow wraps silently. With every field hash at 1, the steps give 1, 32, 993 and then
    // 30784.
    var result = playlistId.hashCode()
    result = result * 31 + trackIds.hashCode()
    result = result * 31 + imageSize.hashCode()
    result = result * 31 + duplicatesHandling.hashCode()
    return result
  }

  override fun toString(): String =
      "AddTracksToPlaylistMutation(id=$playlistId, trackIds=$trackIds, imageSize=$imageSize, duplicatesHandling=$duplicatesHandling)"

  /**
   * Root of the parsed reply; it holds the playlists object selected at the top of the operation.
   */
  class Data(
    val playlists: Playlists
  ) : z_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (playlists != other.playlists) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = playlists.hashCode()
      return result
    }

    override fun toString(): String = "Data(playlists=$playlists)"
  }

  class Playlists(
    val addTracks: AddTracks
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Playlists) {
        return false
      }
      if (addTracks != other.addTracks) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = addTracks.hashCode()
      return result
    }

    override fun toString(): String = "Playlists(addTracks=$addTracks)"
  }

  /**
   * Holds the result of addTracks. The counts come from the reply as they are, nothing here checks
   * that they add up, and ok is reported apart from them.
   */
  class AddTracks(
    val playlist: Playlist,
    val ok: Boolean,
    val addedCount: Int,
    val skippedCount: Int,
    val resultingCount: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AddTracks) {
        return false
      }
      if (playlist != other.playlist) {
        return false
      }
      if (ok != other.ok) {
        return false
      }
      if (addedCount != other.addedCount) {
        return false
      }
      if (skippedCount != other.skippedCount) {
        return false
      }
      if (resultingCount != other.resultingCount) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = playlist.hashCode()
      // ok contributes Boolean.hashCode, which is 1231 for true and 1237 for false, while the Int
      // counts are added directly.
      result = result * 31 + ok.hashCode()
      result = result * 31 + addedCount
      result = result * 31 + skippedCount
      result = result * 31 + resultingCount
      return result
    }

    override fun toString(): String =
        "AddTracks(playlist=$playlist, ok=$ok, addedCount=$addedCount, skippedCount=$skippedCount, resultingCount=$resultingCount)"
  }

  /**
   * typename holds the __typename that the operation requests beside the fragment spread, and the
   * fragment data is kept whole in playlistPreviewFragment.
   */
  class Playlist(
    val typename: String,
    val playlistPreviewFragment: PlaylistPreviewFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Playlist) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (playlistPreviewFragment != other.playlistPreviewFragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + playlistPreviewFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Playlist(__typename=$typename, playlistPreviewFragment=$playlistPreviewFragment)"
  }
  /**
   * These aliases only give other names to the nested classes and add no new types.
   */
  typealias AddTracksData = Data
  typealias AddTracksPlaylist = Playlist
  typealias AddTracksPlaylists = Playlists
}
