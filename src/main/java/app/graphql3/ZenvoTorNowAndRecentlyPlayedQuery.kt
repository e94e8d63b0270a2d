/*
 * Describes a GraphQL query that reads one live radio by id. It returns whether the radio reports
 * a now-playing track, the current track if there is one, and a connection of recently played
 * tracks, each with a cover at a requested size. write puts the variables into the request itself,
 * and LiveRadiosAdapter3 parses the reply into Data, LiveRadios, Radio, Tracks and the two
 * fragment wrappers.
 */
package app.graphql3

import app.graphql.adapter.LiveRadiosAdapter3
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.TrackPreviewConnectionFragment
import app.graphql4.TrackPreviewFragment
import app.json2.JsonWriter

data class ZenvoTorNowAndRecentlyPlayedQuery(
  val id: String,
  val imageSize: Optional2<Int>,
) : Operation<ZenvoTorNowAndRecentlyPlayedQuery.Data> {
  override fun id(): String = "828562350d03289fb0939f8c22f2079336befc73a9406bece1c311cad88ec15b"

  override fun name(): String = "zenvoTorNowAndRecentlyPlayed"

  /**
   * $imageSize defaults to 512 in the query text and is used only by cover(size:) in
   * TrackPreviewFragment, which both the nowPlaying track and each recentlyPlayed item share.
   */
  override fun doc(): String = """query zenvoTorNowAndRecentlyPlayed(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { liveRadios { radio(id: ${'$'}id) { tracks { supportsNowPlaying nowPlaying { __typename ...TrackPreviewFragment } recentlyPlayed { __typename ...TrackPreviewConnectionFragment } } } } }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }"""

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The id is a required ID!, so it is written unconditionally and comes first.
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, id)
    // Absent leaves imageSize out of the request so the query's 512 applies; Present(300) writes
    // 300, and Present(null) writes JSON null through the nullable adapter, which replaces the
    // default with null.
    if (imageSize is Optional2.Present) {
      writer.name("imageSize")
      Adapters.nullable(Adapters.intAdapter).toJson(writer, customScalarAdapters, imageSize.value)
    }
  }

  override fun adapter(): ObjectAdapter<Data> = Adapters.obj(LiveRadiosAdapter3)

  data class Data(
    val liveRadios: LiveRadios,
  ) : Operation.Data

  data class LiveRadios(
    val radio: Radio?,
  )

  data class Radio(
    val tracks: Tracks,
  )

  data class Tracks(
    val supportsNowPlaying: Boolean,
    val nowPlaying: NowPlaying?,
    val recentlyPlayed: RecentlyPlayed,
  )

  data class NowPlaying(
    val __typename: String,
    val trackPreviewFragment: TrackPreviewFragment,
  )

  data class RecentlyPlayed(
    val __typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
  )
}
