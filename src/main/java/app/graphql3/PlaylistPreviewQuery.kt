/*
 * Fetches the preview of a single playlist by id. a() writes the variables by hand, d() supplies
 * the query text, and the adapter from b() reads the reply into Data, Playlists and Playlist, with
 * the preview fields kept in PlaylistPreviewFragment.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsDataAdapter2
import app.graphql4.PlaylistPreviewFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class PlaylistPreviewQuery(
    val id: String,
    val imageSize: app.graphql2.b0_2<Int>
) : app.graphql2.d0_2<PlaylistPreviewQuery.Data> {

  /**
   * id is always written. imageSize is written only when it is an app.graphql2.b0_2.b_2; otherwise it is
   * left out and the query's default of 512 applies.
   */
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)
    if (imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }

  override fun b(): ObjectAdapter<Data> = Adapters.c(PlaylistsDataAdapter2)

  override fun c(): String =
      "a1969144a424c68de850b1d1653e7e47b4cbecfea0d423d62d71abd02ca6feb2"

  /**
   * id is declared ID! and so is written unconditionally by a(). imageSize is used only by
   * cover(size:) inside PlaylistPreviewFragment.
   */
  override fun d(): String =
      "query playlistPreview(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { playlists { playlist(id: ${'$'}id) { __typename ...PlaylistPreviewFragment } } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }"

  override fun name(): String = "playlistPreview"

  data class Data(val playlists: Playlists) : app.graphql2.d0_2.a_2

  /**
   * playlist is nullable, so callers must handle a reply in which no playlist came back for the
   * given id.
   */
  data class Playlists(val playlist: Playlist?)

  /**
   * Holds the returned __typename alongside the parsed PlaylistPreviewFragment, which carries id,
   * title, cover, counts, timestamps, visibility and isOwned.
   */
  data class Playlist(
      val __typename: String,
      val playlistPreviewFragment: PlaylistPreviewFragment
  )
}
