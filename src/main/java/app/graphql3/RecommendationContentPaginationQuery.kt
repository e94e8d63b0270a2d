/*
 * Defines the GraphQL operation that fetches a further page of content from one of the current
 * user's recommendations, chosen by id. A recommendation can be an albums, tracks or playlists
 * recommendation. The query asks for a paged connection on each of the three types, and the data
 * model mirrors that with three nullable branches. Variables are written by
 * IdPageVariablesAdapter2 and the response is read by MeDataAdapter2.
 */
package app.graphql3

import app.graphql.adapter.IdPageVariablesAdapter2
import app.graphql.adapter.MeDataAdapter2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.AlbumPreviewConnection
import app.graphql4.PlaylistPreviewConnectionFragment
import app.graphql4.TrackPreviewConnectionFragment
import app.json2.JsonWriter

/**
 * after is optional and nullable, matching $after: String in the document. Leaving it out, or
 * passing null, asks for the first page. first and after apply to whichever connection the
 * recommendation turns out to have.
 */
data class RecommendationContentPaginationQuery(
    val id: String,
    val after: Optional2<String?>,
    val first: Int,
    val imageSize: Optional2<Int?>,
): Operation<RecommendationContentPaginationQuery.Data> {
  override fun name(): String = "recommendationContentPagination"

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serializing the variables is left entirely to IdPageVariablesAdapter2, which receives this
    // query object.
    IdPageVariablesAdapter2.write(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> =  Adapters.obj(MeDataAdapter2)

  override fun id(): String = 
      "b80556d8a49bbf0cbd36fd0babf1bf592ed323c6b6ea50a8d88f2daacbdea04d"

  /**
   * Every connection fragment selects PageInfoFragment. By cursor-paging convention, a page's
   * endCursor is passed back as after to get the next page, and hasNextPage false marks the last
   * one. $imageSize sizes the covers in the album, track and playlist previews alike.
   */
  override fun document(): String = 
      "query recommendationContentPagination(\$id: ID!, \$after: String, \$first: Int!, \$imageSize: Int = 512 ) { me { recommendations { recommendation(id: \$id) { __typename ... on AlbumsRecommendation { albums(first: \$first, after: \$after) { __typename ...AlbumPreviewConnectionFragment } } ... on TracksRecommendation { tracks(first: \$first, after: \$after) { __typename ...TrackPreviewConnectionFragment } } ... on PlaylistsRecommendation { playlists(first: \$first, after: \$after) { __typename ...PlaylistPreviewConnectionFragment } } } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }"

  data class Data(
    val me: Me
  ): Operation.Data

  data class Me(
    val recommendations: Recommendations
  )

  /**
   * recommendation is nullable, so an unknown id gives null here instead of an error in Data.
   */
  data class Recommendations(
    val recommendation: Recommendation?
  )

  /**
   * Under GraphQL rules an inline fragment only contributes fields when the runtime type matches
   * it. An AlbumsRecommendation, for example, fills onAlbumsRecommendation and leaves the tracks
   * and playlists branches null. __typename names the concrete type.
   */
  data class Recommendation(
    val __typename: String,
    val onAlbumsRecommendation: OnAlbumsRecommendation?,
    val onTracksRecommendation: OnTracksRecommendation?,
    val onPlaylistsRecommendation: OnPlaylistsRecommendation?
  )

  data class OnAlbumsRecommendation(
    val albums: Albums
  )

  /**
   * Keeps __typename next to the shared connection fragment data so the parsed page can be used by
   * any code that handles album connections.
   */
  data class Albums(
    val __typename: String,
    val albumPreviewConnectionFragment: AlbumPreviewConnection
  )

  data class OnTracksRecommendation(
    val tracks: Tracks
  )

  data class Tracks(
    val __typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
  )

  data class OnPlaylistsRecommendation(
    val playlists: Playlists
  )

  data class Playlists(
    val __typename: String,
    val playlistPreviewConnectionFragment: PlaylistPreviewConnectionFragment
  )
}
