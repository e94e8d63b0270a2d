/*
 * Describes the albumPage GraphQL query, which loads one album with its header, its first page of
 * tracks and more albums by the same artist. AlbumPageQuery carries the variables and returns the
 * query text and operation name. ImageSizeInputAdapter writes the variables, and the adapter from
 * CatalogDataAdapter3 reads the reply. The nested Data, Catalog and Album classes follow the
 * reply's catalog.album shape, and the album's selected fields sit in a single fragment object.
 */
package app.graphql3

import app.graphql.adapter.CatalogDataAdapter3
import app.graphql.adapter.ImageSizeInputAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.PreviewFragment as AlbumPageFragment
import java.io.IOException

/**
 * first is declared Int! in the query text, so it is a plain Int with a Kotlin default of 50.
 * imageSize is Optional because the query gives $imageSize a default of 512 when no value is
 * supplied.
 */
data class AlbumPageQuery(
  val first: Int = 50,
  val id: String,
  val imageSize: Optional<Int?> = Optional.Absent,
) : Query<AlbumPageQuery.Data> {
  /**
   * The tracks section takes its page size from $first, while the artist's other albums are fixed
   * at 20, ordered by POPULARITY. Every cover field in the fragments uses $imageSize.
   */
  override fun document(): String =
    "query albumPage(${'$'}first: Int!, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { catalog { album(id: ${'$'}id) { __typename ...AlbumPageFragment } } }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumHeaderSectionFragment on Album { __typename ...AlbumPreviewFragment label }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackWithoutAlbumPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackWithoutAlbumPreviewFragment } }  fragment AlbumTracksSectionFragment on Album { tracks(first: ${'$'}first) { __typename ...TrackWithoutAlbumPreviewConnectionFragment } }  fragment AlbumArtistAlbumsLinkFragment on Album { id artist { title } }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment AlbumArtistAlbumsSectionFragment on Album { __typename ...AlbumArtistAlbumsLinkFragment artist { albums(first: 20, orderBy: POPULARITY) { __typename ...AlbumPreviewConnectionFragment } } }  fragment AlbumPageFragment on Album { __typename ...AlbumHeaderSectionFragment ...AlbumTracksSectionFragment ...AlbumArtistAlbumsSectionFragment }"

  override fun name(): String = "albumPage"

  override fun id(): String = "a3122c797695052b6aec76e34643a21897a0b7ac152fbb033112c24462762e62"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) =
      ImageSizeInputAdapter.writeArgs(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CatalogDataAdapter3.obj()

  data class Data(
    val catalog: Catalog,
  ) : Query.Data

  /**
   * album is nullable in the reply model, so callers must handle the case where no album comes
   * back for the given id.
   */
  data class Catalog(
    val album: Album?,
  )

  /**
   * The album's data is kept whole in the class imported under the alias AlbumPageFragment, beside
   * the __typename that the query asks for at this level.
   */
  data class Album(
    val __typename: String,
    val albumPageFragment: AlbumPageFragment,
  )
  typealias AlbumPageAlbum = Album
  typealias AlbumPageCatalog = Catalog
  typealias AlbumPageData = Data
}
