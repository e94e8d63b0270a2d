/*
 * Runs a playlist search for a criterion string and returns the first page of matching playlists
 * through SearchPlaylistsPageFragment, which wraps a PlaylistPreviewConnectionFragment.
 * serialize() delegates variable writing to CriterionArgsAdapter2, and adapter() wraps
 * SearchAdapter to parse the reply into Data. It takes no after cursor, so its document can only
 * request a first page.
 */
package app.graphql3

import app.graphql.adapter.CriterionArgsAdapter2
import app.graphql.adapter.SearchAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional
import app.graphql2.obj
import app.graphql4.SearchPlaylistsPageFragment
import app.json2.JsonWriter

data class SearchPlaylistsPageQuery(
  val criterion: String,
  val first: Optional<Int?>,
  val imageSize: Optional<Int?> = Optional.Absent,
) : Operation<SearchPlaylistsPageQuery.Data> {
  override fun document() = OPERATION_DOCUMENT

  override fun operationId() = OPERATION_ID

  override fun name() = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = SearchAdapter.obj()

  override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CriterionArgsAdapter2.writeArgs(writer, customScalarAdapters, this)
  }

  data class Data(
    val search: Search,
  ) : Operation.Data

  data class Search(
    val __typename: String,
    val searchPlaylistsPageFragment: SearchPlaylistsPageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "58bd97be6c02b1d359fcb3edd0e582bd2ce1f7a5c0dfe4e5d18e1f7224edf888"

    val OPERATION_DOCUMENT: String =
        "query searchPlaylistsPage(${'$'}criterion: String!, ${'$'}first: Int, ${'$'}imageSize: Int = 512 ) { search(criterion: ${'$'}criterion) { __typename ...SearchPlaylistsPageFragment } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }  fragment SearchPlaylistsPageFragment on Search { playlists(first: ${'$'}first) { __typename ...PlaylistPreviewConnectionFragment } }"

    const val OPERATION_NAME: String = "searchPlaylistsPage"
  }
}
