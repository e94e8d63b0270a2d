/*
 * Fetches one page of a playlist's tracks. The playlist id, the after cursor, the sort order and
 * the image size come from the constructor, while first and criterion are fixed inside the class.
 * a() hands this object to CriteriaPageInputAdapter.writeInput to write all the variables. b()
 * supplies the adapter that reads the reply into Data, Playlists, Playlist and Tracks. The tracks
 * arrive as a PlaylistTrackPreviewConnectionFragment, which selects the total count, the page info
 * with endCursor and hasNextPage, and the track items with their positions.
 */
package app.graphql3

import app.graphql.adapter.CriteriaPageInputAdapter
import app.graphql.adapter.PlaylistsAdapter8
import app.graphql4.PlaylistTrackPreviewConnectionFragment
import java.io.IOException
import music.input.models.Criterion
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class PlaylistTracksPaginationQuery(
  after: b0_2<String>,
  id: String,
  orderBy: Criterion,
  imageSize: b0_2.b_2<Int>
) : d0_2<PlaylistTracksPaginationQuery.Data> {
  /**
   * This is the cursor that the requested page starts after; the operation declares $after as a
   * nullable String.
   */
  val after: b0_2<String>

  /**
   * The page size is fixed at 50 rather than passed in; it goes to tracks as first and takes part
   * in equals and hashCode.
   */
  val first: Int = 50

  val id: String

  val orderBy: Criterion

  /**
   * This is read from b0_2.a_2.a rather than passed in, so callers cannot set it; the operation
   * sends it as the criterion argument of tracks.
   */
  val criterion: b0_2<String> = b0_2.a_2.a

  val imageSize: b0_2<Int>

  /**
   * The constructor parameters are copied into the declared vals here. imageSize arrives typed as
   * b0_2.b_2<Int> and is stored under the wider b0_2<Int> type.
   */
  init {
    this.after = after
    this.id = id
    this.orderBy = orderBy
    this.imageSize = imageSize
  }

  override fun name(): String = "playlistTracksPagination"

  override fun c(): String = "664511c7f32f7f8f80be53d2b1a3d4fc86b3120fd74aadd7fa4da9619bb66a35"

  /**
   * Every fragment reached from PlaylistTrackPreviewConnectionFragment must stay defined in this
   * text, down to PageInfoFragment, TrackLinkFragment and ArtistLinkFragment. $imageSize sizes
   * only the track covers, with 512 as its declared default.
   */
  override fun d(): String =
      "query playlistTracksPagination(\$after: String, \$first: Int!, \$id: ID!, \$orderBy: PlaylistTracksSorting!, \$criterion: String, \$imageSize: Int = 512 ) { playlists { playlist(id: \$id) { tracks(after: \$after, first: \$first, orderBy: \$orderBy, criterion: \$criterion) { __typename ...PlaylistTrackPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment PlaylistTrackPreviewFragment on PlaylistTrack { __typename ...TrackPreviewFragment position }  fragment PlaylistTrackPreviewConnectionFragment on PlaylistTrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistTrackPreviewFragment } }"

  override fun b(): ObjectAdapter<Data> = Adapters.c(PlaylistsAdapter8)

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    CriteriaPageInputAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PlaylistTracksPaginationQuery) {
      return false
    }
    if (after != other.after) {
      return false
    }
    if (first != other.first) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (orderBy != other.orderBy) {
      return false
    }
    if (criterion != other.criterion) {
      return false
    }
    if (imageSize != other.imageSize) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = after.hashCode()
    // The fields go in the same order as equals. first is always 50, so it shifts the hash but
    // never tells two instances apart.
    result = result * 31 + first.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + orderBy.hashCode()
    result = result * 31 + criterion.hashCode()
    result = result * 31 + imageSize.hashCode()
    return result
  }

  override fun toString(): String =
      "PlaylistTracksPaginationQuery(after=$after, first=$first, id=$id, orderBy=$orderBy, criterion=$criterion, imageSize=$imageSize)"

  class Data(
    val playlists: Playlists
  ) : d0_2.a_2 {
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

  /**
   * playlist is nullable, so the type allows a reply with no playlist for the requested id. Two
   * nulls then compare equal, and a null hashes to 0.
   */
  class Playlists(
    val playlist: Playlist?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Playlists) {
        return false
      }
      if (playlist != other.playlist) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = playlist.hashCode()
      return result
    }

    override fun toString(): String = "Playlists(playlist=$playlist)"
  }

  /**
   * Despite its name, the playlist field holds the tracks connection, and toString labels it
   * tracks.
   */
  class Playlist(
    val playlist: Tracks
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Playlist) {
        return false
      }
      if (playlist != other.playlist) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = playlist.hashCode()
      return result
    }

    override fun toString(): String = "Playlist(tracks=$playlist)"
  }

  /**
   * Wraps the tracks connection: typename holds the __typename requested beside the fragment
   * spread, and the connection data stays whole in the fragment object.
   */
  class Tracks(
    val typename: String,
    val playlistTrackPreviewConnectionFragment: PlaylistTrackPreviewConnectionFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Tracks) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (playlistTrackPreviewConnectionFragment != other.playlistTrackPreviewConnectionFragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + playlistTrackPreviewConnectionFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Tracks(__typename=$typename, playlistTrackPreviewConnectionFragment=$playlistTrackPreviewConnectionFragment)"
  }
  typealias PlaylistTracksPaginationData = Data
}
