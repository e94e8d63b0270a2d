/*
 * Describes the recentTracks GraphQL query, which pages through the current user's listening
 * history as a track connection. The data class holds the paging and image-size variables, and
 * PagedFirstVariablesAdapter writes them. The adapter from MeWrapperFieldAdapter reads the reply
 * through the Data, Me, History and RecentTracks chain, which ends in a
 * TrackPreviewConnectionFragment.
 */
package app.graphql3

import app.graphql.adapter.MeWrapperFieldAdapter
import app.graphql.adapter.PagedFirstVariablesAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.TrackPreviewConnectionFragment
import java.io.IOException

/**
 * after is the cursor to resume from and is nullable in the query, so it defaults to Absent for
 * the first page. The endCursor selected through PageInfoFragment is the value to pass back for
 * the next page. first is declared Int! and defaults to 200.
 */
data class RecentTracksQuery(
  val after: Optional<String?> = Optional.Absent,
  val first: Int = 200,
  val imageSize: Optional<Int?> = Optional.Absent,
) : Query<RecentTracksQuery.Data> {
  /**
   * Each track's cover uses $imageSize, which the query sets to 512 when no value is given, and
   * hasNextPage tells whether another page exists.
   */
  override fun document(): String =
    "query recentTracks(${'$'}after: String, ${'$'}first: Int!, ${'$'}imageSize: Int = 512 ) { me { history { recentTracks(after: ${'$'}after, first: ${'$'}first) { __typename ...TrackPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }"

  override fun name(): String = "recentTracks"

  override fun id(): String = "8b0d67d0f0cb0ed9982d523dcb190dc65986211f72c4593d7f1410df18141d5a"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) =
      PagedFirstVariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = MeWrapperFieldAdapter.obj()

  data class Data(
    val me: Me,
  ) : Query.Data

  data class Me(
    val history: History,
  )

  data class History(
    val recentTracks: RecentTracks,
  )

  data class RecentTracks(
    val __typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
  )
  typealias RecentTracksData = Data
  typealias RecentTracksHistory = History
  typealias RecentTracksMe = Me
  typealias RecentTracksItem = RecentTracks
}
