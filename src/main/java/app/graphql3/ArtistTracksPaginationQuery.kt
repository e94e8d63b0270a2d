/*
 * Builds a paged GraphQL query for an artist's tracks from a cursor, a page size, an artist id, a
 * sort order and a cover size. a() hands the whole instance to SearchVariablesAdapter2 to write
 * the variables, and b() wraps CatalogWrapperAdapter2 to read Data → Catalog → Artist → Tracks,
 * where the track list sits in a TrackPreviewConnectionFragment beside its __typename. All five
 * properties take part in equals, hashCode and toString, so two queries are equal only when every
 * variable matches.
 */
package app.graphql3

import app.graphql.adapter.CatalogWrapperAdapter2
import app.graphql.adapter.SearchVariablesAdapter2
import app.graphql4.TrackPreviewConnectionFragment
import java.io.IOException
import music.input.models.ArtistTracksOrder as TracksSorting
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * after is wrapped because $after is optional in the document, while first is a plain Int because
 * $first is declared Int!.
 */
class ArtistTracksPaginationQuery(
  val after: app.graphql2.b0_2<String?>,
  val first: Int,
  val id: String,
  val orderBy: TracksSorting,
  imageSize: app.graphql2.b0_2.b_2<Int>,
) : app.graphql2.d0_2<ArtistTracksPaginationQuery.ArtistTracksPaginationData> {
  /**
   * The constructor accepts only app.graphql2.b0_2.b_2, so this property always holds that subtype even
   * though it is typed as the wider app.graphql2.b0_2.
   */
  val imageSize: app.graphql2.b0_2<Int> = imageSize

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter gets this whole query, not individual values.
    SearchVariablesAdapter2.writeVariables(writer, customScalarAdapters, this)
  }

  override fun b(): ObjectAdapter<ArtistTracksPaginationQuery.ArtistTracksPaginationData> =
      Adapters.c(CatalogWrapperAdapter2)

  override fun c(): String = "7940be44d1553459a3ddb6149ab5e0332b957b41320d446d39f9624ee38ca84b"

  override
      /**
       * $imageSize defaults to 512 in the text and is used only by cover(size:) in
       * TrackPreviewFragment; the fragment definitions must stay in this same string because the
       * query spreads them by name.
       */
      fun d(): String = "query artistTracksPagination(\$after: String, \$first: Int!, \$id: ID!, \$orderBy: TracksSorting!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { tracks(after: \$after, first: \$first, orderBy: \$orderBy) { __typename ...TrackPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is ArtistTracksPaginationQuery) {
      return false
    }

    if(after != other.after) {
      return false
    }
    if(first != other.first) {
      return false
    }
    if(id != other.id) {
      return false
    }
    if(orderBy != other.orderBy) {
      return false
    }
    if(imageSize != other.imageSize) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Folds each field hash with the factor 31 in declaration order; with every field hash equal
    // to 1 the steps give 32, 993, 30784 and 954305. Int overflow wraps silently.
    var result = after.hashCode() * 31
    result += Integer.hashCode(first)
    result = result * 31
    result += id.hashCode()
    result = result * 31
    result += orderBy.hashCode()
    result = result * 31
    result += imageSize.hashCode()
    return result
  }

  override fun name(): String = "artistTracksPagination"

  override fun toString(): String = "ArtistTracksPaginationQuery(after=${after}, first=${first}, id=${id}, orderBy=${orderBy}, imageSize=${imageSize})"

  data class ArtistTracksPaginationTracks(
    val typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
  ) {
    override fun toString(): String = "Tracks(__typename=${typename}, trackPreviewConnectionFragment=${trackPreviewConnectionFragment})"
  }

  data class ArtistTracksPaginationArtist(
    val tracks: ArtistTracksPaginationTracks,
  ) {
    override fun toString(): String = "Artist(tracks=${tracks})"
  }

  /**
   * artist is nullable, so a reader must handle null before reaching tracks.
   */
  data class ArtistTracksPaginationCatalog(
    val artist: ArtistTracksPaginationArtist?,
  ) {
    override fun toString(): String = "Catalog(artist=${artist})"
  }

  data class ArtistTracksPaginationData(
    val catalog: ArtistTracksPaginationCatalog,
  ) : app.graphql2.d0_2.a_2 {
    override fun toString(): String = "Data(catalog=${catalog})"
  }

}
