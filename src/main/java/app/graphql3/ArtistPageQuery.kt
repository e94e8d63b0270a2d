/*
 * Describes the artistPage GraphQL operation, which takes an artist id and an optional cover size
 * and brings back the whole artist page in one request through a single fragment. document()
 * supplies the query text with every fragment it spreads, writeVariables() serializes the
 * variables, and adapter() returns the reader that turns the response into Data. Data nests
 * Catalog and Artist to follow the catalog { artist } path of the query. Each Artist carries its
 * __typename beside the parsed ArtistPageFragment.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter13
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql2.Optional2.Present
import app.graphql4.ArtistPageFragment
import app.json2.JsonWriter

data class ArtistPageQuery(
  val id: String,
  val imageSize: Optional2<Int> = Present(512),
) : Operation<ArtistPageQuery.Data> {
  /**
   * Fixed identifier string for this operation, returned unchanged on every call.
   */
  override fun operationId(): String = "efe00c179abd5daa5dd5e976d0e17efcd9fecebb87f2aa0b292162f8c23a84cb"

  /**
   * Every fragment spread here must appear in this one string, because the query names only
   * ArtistPageFragment and reaches the rest through it. Section sizes are fixed in the text: 5
   * popular tracks, and 20 each for albums, singles, similar artists and appears-on albums.
   * Changing those sizes means editing this string.
   */
  override fun document(): String = "query artistPage(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { catalog { artist(id: ${'$'}id) { __typename ...ArtistPageFragment } } }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }  fragment ArtistHeaderSectionFragment on Artist { __typename ...ArtistPreviewFragment }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment ArtistPopularTracksSectionFragment on Artist { tracks(first: 5, orderBy: POPULARITY) { __typename ...TrackPreviewConnectionFragment } }  fragment ArtistAlbumsLinkFragment on Artist { id title }  fragment AlbumLinkFragment on Album { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ArtistAlbumsSectionFragment on Artist { __typename ...ArtistAlbumsLinkFragment albums(first: 20, types: [REGULAR,COMPILATION], orderBy: NEWEST) { __typename ...AlbumPreviewConnectionFragment } }  fragment ArtistSinglesSectionFragment on Artist { singles: albums(first: 20, types: [SINGLE], orderBy: NEWEST) { __typename ...AlbumPreviewConnectionFragment } }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }  fragment ArtistSimilarArtistsSectionFragment on Artist { similarArtists(first: 20) { __typename ...ArtistPreviewConnectionFragment } }  fragment ArtistAppearsOnAlbumsSectionFragment on Artist { appearsOnAlbums: albums(first: 20, featuredIn: true, orderBy: POPULARITY) { __typename ...AlbumPreviewConnectionFragment } }  fragment ArtistPageFragment on Artist { __typename ...ArtistHeaderSectionFragment ...ArtistPopularTracksSectionFragment ...ArtistAlbumsSectionFragment ...ArtistSinglesSectionFragment ...ArtistSimilarArtistsSectionFragment ...ArtistAppearsOnAlbumsSectionFragment }"

  override fun name(): String = "artistPage"

  override fun adapter(): ObjectAdapter<Data> = Adapters.objectAdapter(CatalogAdapter13)

  /**
   * Writes name/value pairs into the writer without opening an object itself. id is always written
   * because $id is declared ID!.
   */
  override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.writeName("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)

    // When imageSize is Absent, nothing is written for it, and the server falls back to the
    // declared default of 512.
    if (imageSize is Present) {
      writer.writeName("imageSize")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, imageSize)
    }
  }


  data class Data(
    /**
     * Gives access to the catalog data
     */
    val catalog: Catalog,
  ) : Operation.Data

  /**
   * artist is nullable, so a lookup with an id that matches no artist still yields a Catalog, with
   * artist set to null.
   */
  data class Catalog(
    /**
     * Fetches an artist based on its Id
     */
    val artist: Artist?,
  )

  /**
   * Keeps __typename next to the fragment data so the concrete type name stays available to
   * callers.
   */
  data class Artist(
    val __typename: String,
    val artistPageFragment: ArtistPageFragment,
  )
}
