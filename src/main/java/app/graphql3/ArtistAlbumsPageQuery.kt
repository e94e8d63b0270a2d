/*
 * Defines the GraphQL operation that loads one page of an artist's albums from the catalog. The
 * data class holds the query variables, and write serializes them through PageArgsAdapter.
 * adapter() turns the response into Data, then Catalog, then Artist. The artist's own fields are
 * kept whole in an ArtistAlbumsPageFragment rather than copied into this class.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter3
import app.graphql.adapter.PageArgsAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.ArtistAlbumsPageFragment
import app.json2.JsonWriter
import music.input.models.AlbumsSorting

/**
 * first defaults to 50 albums per page. The document gives $imageSize a default of 512, which the
 * server applies whenever the variable is left out of the request.
 */
data class ArtistAlbumsPageQuery(
    val first: Int = 50,
    val id: String,
    val orderBy: AlbumsSorting,
    val imageSize: Optional2<Int?>,
): Operation<ArtistAlbumsPageQuery.Data> {
  override fun name(): String = "artistAlbumsPage"

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands the whole query object to PageArgsAdapter, so a new variable has to be written there
    // as well.
    PageArgsAdapter.writeArgs(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> =  Adapters.obj(CatalogAdapter3)

  override fun id(): String = 
      "0a939e183e674e67eecb43e19b36d1f291e1fc5aa8cf05a7b397219c4161ec91"

  /**
   * The album types REGULAR and COMPILATION are fixed in this text, not passed as variables.
   * GraphQL requires every fragment the query spreads to be defined in the same document, which is
   * why all of them follow the query.
   */
  override fun document(): String = 
      "query artistAlbumsPage(\$first: Int!, \$id: ID!, \$orderBy: AlbumsSorting!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { __typename ...ArtistAlbumsPageFragment } } }  fragment ArtistAlbumsLinkFragment on Artist { id title }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ArtistAlbumsPageFragment on Artist { __typename ...ArtistAlbumsLinkFragment albums(first: \$first, types: [REGULAR,COMPILATION], orderBy: \$orderBy) { __typename ...AlbumPreviewConnectionFragment } }"

  data class Data(
    val catalog: Catalog
  ): Operation.Data

  /**
   * artist is nullable, so an id the catalog cannot resolve gives a null artist instead of failing
   * the whole Data.
   */
  data class Catalog(
    val artist: Artist?
  )

  data class Artist(
    val __typename: String,
    val artistAlbumsPageFragment: ArtistAlbumsPageFragment
  )
  typealias Artist2 = Artist
}
