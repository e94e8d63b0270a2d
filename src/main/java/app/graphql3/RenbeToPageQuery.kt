/*
 * Builds the renbeToPage request for one catalog track by id, returning that track's preview
 * fields and a renbeTo connection of track previews with paging info. d() returns the
 * TRACK_RADIO_PAGE document, a() hands the query to ImageArgsAdapter.writeArgs for its variables,
 * and b() supplies the CatalogAdapter14-based reader. The response maps as Data to Catalog to a
 * nullable Track carrying __typename and RenbeToPageFragment.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter14
import app.graphql.adapter.ImageArgsAdapter
import app.graphql4.RenbeToPageFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * Unlike the recommendations page, first is optional here. $first is a nullable Int in the
 * document, so renbeTo(first:) gets no value when it is left out.
 */
class RenbeToPageQuery(
    first: app.graphql2.b0_2<Int>,
    imageSize: app.graphql2.b0_2<Int>,
    id: String
) : app.graphql2.d0_2<RenbeToPageQuery.Data> {
    /**
     * All three variables come from the caller, including the page size, and none is fixed inside
     * the class.
     */
    val first: app.graphql2.b0_2<Int> = first
    /**
     * The document uses $imageSize twice: for the track's own cover in RenbeToPreviewFragment and
     * for each listed track's cover in TrackPreviewFragment. One value therefore sizes both.
     */
    val imageSize: app.graphql2.b0_2<Int> = imageSize
    val id: String = id
    override fun d(): String = TRACK_RADIO_PAGE
    override fun name(): String = "renbeToPage"
    override fun c(): String = ID
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ImageArgsAdapter.writeArgs(writer, customScalarAdapters, this)

    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogAdapter14)
    /**
     * Checks id first, the only variable typed as a plain String, then first and imageSize, so
     * instances with equal ids but different paging or image settings are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RenbeToPageQuery -> false
            else -> when {
                id != other.id -> false
                first != other.first -> false
                imageSize != other.imageSize -> false
                else -> true
            }
        }
    }

    override fun hashCode(): Int {
        var result: Int
        // Starting from id, the fold gives 961 * id.hashCode() + 31 * first.hashCode() +
        // imageSize.hashCode(), with Int overflow wrapping.
        result = id.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun toString(): String =
        "RenbeToPageQuery(id=$id, first=$first, imageSize=$imageSize)"

    companion object {
        const val TRACK_RADIO_PAGE =
            "query renbeToPage(\$id: ID!, \$first: Int, \$imageSize: Int = 512 ) { catalog { track(id: \$id) { __typename ...RenbeToPageFragment } } }  fragment RenbeToLinkFragment on Track { id title }  fragment RenbeToPreviewFragment on Track { __typename ...RenbeToLinkFragment cover(size: \$imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment RenbeToPageFragment on Track { __typename ...RenbeToPreviewFragment renbeTo(first: \$first) { __typename ...TrackPreviewConnectionFragment } }"
        const val ID = "c42c5c5db22236edb37129f43f412cd82d1229306a370ffbfcfedb71e8ab5bf9"
    }

    data class Data(val catalog: Catalog) : app.graphql2.d0_2.a_2

    /**
     * track is nullable, so a Data may hold a Catalog with no Track, and callers must check for
     * null before reading the fragment.
     */
    data class Catalog(val track: Track?)

    data class Track(
        val __typename: String,
        val renbeToPageFragment: RenbeToPageFragment)
  typealias RenbeToPageCatalog = Catalog
  typealias RenbeToPageData = Data
  typealias RenbeToPageTrack = Track
}
