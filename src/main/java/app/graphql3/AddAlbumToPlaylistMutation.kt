/*
 * Describes the addAlbumToPlaylist mutation as an object a GraphQL client can run. The constructor
 * takes the playlist id, the album id and the duplicates policy. c, d and name return the
 * companion's id, document and name, a hands the whole instance to AlbumAddInputAdapter to write
 * the variables, and b passes PlaylistsAdapter3 to Adapters.c for reading the reply. The nested
 * Data, Playlists, AddAlbum and Playlist classes follow the selection set level by level, so a
 * parsed reply is read as data.playlists.addAlbum. Each of the five classes bases equals and
 * hashCode on the same fields.
 */
package app.graphql3

import app.graphql.adapter.AlbumAddInputAdapter
import app.graphql.adapter.PlaylistsAdapter3
import app.graphql4.PlaylistPreviewFragment
import java.io.IOException
import music.input.models.DuplicatesHandling
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

/**
 * All three constructor parameters are non-null, matching the document, where $id, $albumId and
 * $duplicatesHandling are declared required with a trailing !.
 */
class AddAlbumToPlaylistMutation(
  val id: String,
  val albumId: String,
  val duplicatesHandling: DuplicatesHandling,
) : w_2<AddAlbumToPlaylistMutation.Data> {
  /**
   * imageSize is not a constructor parameter, so every instance gets the same initial value. In
   * the document, $imageSize is used only by cover(size:) inside PlaylistPreviewFragment, and the
   * document gives it a default of 512.
   */
  val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2

  // Operation id.
  override fun c(): String = OPERATION_ID

  // GraphQL document of the operation.
  override fun d(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives the mutation itself rather than separate values, so the written
    // variables come from this instance's properties.
    AlbumAddInputAdapter.writeInput(writer, customScalarAdapters, this)
  }

  // Adapter for the response data.
  override fun b(): ObjectAdapter<Data> =
      Adapters.c(PlaylistsAdapter3)

  /**
   * Compares the same four properties that hashCode mixes, so two mutations built from equal
   * inputs behave as one key in a hash map or set.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddAlbumToPlaylistMutation) return false
    if (id != other.id) return false
    if (albumId != other.albumId) return false
    if (imageSize != other.imageSize) return false
    if (duplicatesHandling !== other.duplicatesHandling) return false
    return true
  }

  /**
   * Folds each field hash in with a factor of 31, and Int overflow wraps silently. For example,
   * field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + albumId.hashCode()
    result = 31 * result + imageSize.hashCode()
    result = 31 * result + duplicatesHandling.hashCode()
    return result
  }

  /**
   * imageSize is printed even though callers never pass it, so the string shows the full set of
   * operation variables.
   */
  override fun toString(): String = "AddAlbumToPlaylistMutation(id=$id, albumId=$albumId, imageSize=$imageSize, duplicatesHandling=$duplicatesHandling)"

  /**
   * Root of a parsed reply; its single field matches the top-level playlists field of the
   * document.
   */
  class Data(
      val playlists: Playlists,
  ) : app.graphql2.z_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (playlists != other.playlists) return false
      return true
    }

    override fun hashCode(): Int = playlists.hashCode()

    override fun toString(): String = "Data(playlists=$playlists)"
  }

  class Playlists(
      val addAlbum: AddAlbum,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Playlists) return false
      if (addAlbum != other.addAlbum) return false
      return true
    }

    override fun hashCode(): Int = addAlbum.hashCode()

    override fun toString(): String = "Playlists(addAlbum=$addAlbum)"
  }

  /**
   * Mirrors the fields selected under addAlbum. All five are non-null, so a reply missing one of
   * them cannot be represented by this class.
   */
  class AddAlbum(
      val ok: Boolean,
      val addedCount: Int,
      val skippedCount: Int,
      val resultingCount: Int,
      val playlist: Playlist,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddAlbum) return false
      if (ok != other.ok) return false
      if (addedCount != other.addedCount) return false
      if (skippedCount != other.skippedCount) return false
      if (resultingCount != other.resultingCount) return false
      if (playlist != other.playlist) return false
      return true
    }

    /**
     * Uses the same 31-based folding over the same five fields that equals checks, keeping the two
     * methods consistent.
     */
    override fun hashCode(): Int {
      var result = ok.hashCode()
      result = 31 * result + addedCount.hashCode()
      result = 31 * result + skippedCount.hashCode()
      result = 31 * result + resultingCount.hashCode()
      result = 31 * result + playlist.hashCode()
      return result
    }

    override fun toString(): String =
        "AddAlbum(ok=$ok, addedCount=$addedCount, skippedCount=$skippedCount, resultingCount=$resultingCount, playlist=$playlist)"
  }

  /**
   * __typename is selected next to the fragment spread. The fragment's fields are kept in a
   * separate PlaylistPreviewFragment object rather than placed directly on this class.
   */
  class Playlist(
      val __typename: String,
      val playlistPreviewFragment: PlaylistPreviewFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Playlist) return false
      if (__typename != other.__typename) return false
      if (playlistPreviewFragment != other.playlistPreviewFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + playlistPreviewFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Playlist(__typename=$__typename, playlistPreviewFragment=$playlistPreviewFragment)"
  }

  companion object {
    const val OPERATION_ID: String =
        "cf651d3a7691f87f94b502430a0d7794c6e7fb2fa52af2aa7b935493dbb84f57"

    /**
     * The document must define PlaylistLinkFragment as well, because PlaylistPreviewFragment
     * spreads it. Each ${'$'} yields a literal dollar sign, since a bare $ inside a Kotlin string
     * starts a template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation addAlbumToPlaylist(${'$'}id: ID!, ${'$'}albumId: ID!, ${'$'}imageSize: Int = 512 , ${'$'}duplicatesHandling: DuplicatesHandling!) { playlists { addAlbum(id: ${'$'}id, albumId: ${'$'}albumId, duplicatesHandling: ${'$'}duplicatesHandling) { ok addedCount skippedCount resultingCount playlist { __typename ...PlaylistPreviewFragment } } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"

    /**
     * Equals the name written after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "addAlbumToPlaylist"
  }
  typealias AddAlbumToPlaylistAddAlbum = AddAlbum
  typealias AddAlbumToPlaylistData = Data
  typealias AddAlbumToPlaylistPlaylists = Playlists
}
