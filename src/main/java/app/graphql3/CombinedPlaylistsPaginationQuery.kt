/*
 * Pages through the current user's combined playlists with one GraphQL operation. a() writes the
 * variables through SearchVariablesAdapter3, d() supplies the query text with its fragments, and
 * the adapter from b() reads the reply into the nested Data, Me, Playlists and CombinedPlaylists
 * classes. Each page returns totalCount, items and pageInfo. While hasNextPage is true, the
 * endCursor from pageInfo is the value to pass as after to request the following page.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter7
import app.graphql.adapter.SearchVariablesAdapter3
import app.graphql.type.CombinedPlaylistsSorting
import app.graphql4.EmbeddedRealmZenviTorLinkProxy
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * Only orderBy is a bare value because the query text declares it non-null
 * (CombinedPlaylistsSorting!). Every other variable is nullable there and is wrapped in app.graphql2.b0_2.
 */
data class CombinedPlaylistsPaginationQuery(
    val first: app.graphql2.b0_2<Int>,
    val after: app.graphql2.b0_2<String>,
    val orderBy: CombinedPlaylistsSorting,
    val criterion: app.graphql2.b0_2<String>,
    val isOwned: app.graphql2.b0_2<Boolean>,
    val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2
) : app.graphql2.d0_2<CombinedPlaylistsPaginationQuery.Data> {

  /**
   * SearchVariablesAdapter3 receives the whole query and does all the writing. Any variable added
   * to this class is only sent if that adapter writes it, and its name has to match a $-variable
   * declared in d().
   */
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SearchVariablesAdapter3.writeVariables(writer, customScalarAdapters, this)

  override fun b(): ObjectAdapter<Data> = Adapters.c(MeAdapter7)

  override fun c(): String =
      "373c5d7196c3804ff17e747592a878c42d853a6cac5da72737a3860435e6c192"

  /**
   * imageSize is not an argument of combinedPlaylists. It reaches only cover(size:) inside
   * PlaylistPreviewFragment, and the query text gives it a default of 512.
   */
  override fun d(): String =
      "query combinedPlaylistsPagination(${'$'}first: Int, ${'$'}after: String, ${'$'}orderBy: CombinedPlaylistsSorting!, ${'$'}criterion: String, ${'$'}isOwned: Boolean, ${'$'}imageSize: Int = 512 ) { me { playlists { combinedPlaylists(first: ${'$'}first, after: ${'$'}after, orderBy: ${'$'}orderBy, criterion: ${'$'}criterion, isOwned: ${'$'}isOwned) { __typename ...FavoritePlaylistPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment FavoritePlaylistPreviewFragment on Playlist { __typename ...PlaylistPreviewFragment ... on FavoritePlaylist { favoritedAt } }  fragment FavoritePlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...FavoritePlaylistPreviewFragment } }"

  override fun name(): String = "combinedPlaylistsPagination"

  data class Data(val me: Me) : app.graphql2.d0_2.a_2

  data class Me(val playlists: Playlists)

  data class Playlists(
      val combinedPlaylists: CombinedPlaylists
  )

  /**
   * The fragment's fields (totalCount, pageInfo and items) are not flattened into this class. They
   * are held together in the fragment object next to __typename.
   */
  data class CombinedPlaylists(
      val __typename: String,
      val favoritePlaylistPreviewConnectionFragment: EmbeddedRealmZenviTorLinkProxy
  )
}
