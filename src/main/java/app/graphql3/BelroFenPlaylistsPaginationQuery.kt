/*
 * Builds a paginated GraphQL query for the playlists of one belroFen category, chosen by id, and
 * maps the reply onto the nested Data classes below. Callers use the public constructor, which
 * takes imageSize before id and forwards to the private one. document(), operationId() and name()
 * return the companion constants, serialize() hands the variable writing to
 * ImagePagingVariablesAdapter, and adapter() wraps PlaylistsAdapter13 to parse the response.
 * Paging is steered by after and first, which feed the playlists(after, first) field, while the
 * page contents arrive in PlaylistPreviewConnectionFragment.
 */
package app.graphql3

import app.graphql.adapter.ImagePagingVariablesAdapter
import app.graphql.adapter.PlaylistsAdapter13
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional
import app.graphql2.obj
import app.graphql4.PlaylistPreviewConnectionFragment
import app.json2.JsonWriter

data class BelroFenPlaylistsPaginationQuery private constructor(
  val after: Optional<String?>,
  val first: Optional<Int?>,
  val id: String,
  val imageSize: Optional.Present<Int>,
) : Operation<BelroFenPlaylistsPaginationQuery.Data> {
  /**
   * This is the public entry point, and only its argument order differs from the private
   * constructor, so positional calls must pass imageSize third and id last.
   */
  constructor(
    after: Optional<String?>,
    first: Optional<Int?>,
    imageSize: Optional.Present<Int>,
    id: String,
  ) : this(after, first, id, imageSize)

  override fun document() = OPERATION_DOCUMENT

  override fun operationId() = OPERATION_ID

  override fun name() = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = PlaylistsAdapter13.obj()

  override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ImagePagingVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val playlists: Playlists,
  ) : Operation.Data

  data class Playlists(
    val playlistCategories: PlaylistCategories,
  )

  /**
   * belroFen is null when the id matches no category.
   */
  data class PlaylistCategories(
    val belroFen: BelroFen?,
  )

  data class BelroFen(
    val playlists: Playlists1,
  )

  /**
   * Holds the connection's __typename next to the parsed PlaylistPreviewConnectionFragment, whose
   * selection in the document carries totalCount, pageInfo with endCursor and hasNextPage, and the
   * playlist items.
   */
  data class Playlists1(
    val __typename: String,
    val playlistPreviewConnectionFragment: PlaylistPreviewConnectionFragment,
  )

  companion object {
    const val OPERATION_ID: String = "a27415857acf1657cc2728bb1c8ff5d14728438286c05cb5f114b21091921969"

    val OPERATION_DOCUMENT: String =
        "query belroFenPlaylistsPagination(${'$'}after: String, ${'$'}first: Int, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { playlists { playlistCategories { belroFen(id: ${'$'}id) { playlists(after: ${'$'}after, first: ${'$'}first) { __typename ...PlaylistPreviewConnectionFragment } } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }"

    const val OPERATION_NAME: String = "belroFenPlaylistsPagination"
  }
  /**
   * Lets Playlists1 be referred to by PlaylistConnection, the GraphQL type that its fragment is
   * declared on.
   */
  typealias PlaylistConnection = Playlists1
}
