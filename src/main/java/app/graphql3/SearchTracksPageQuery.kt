/*
 * Builds the searchTracksPage query, which runs a search for a criterion string and reads a page
 * of matching tracks through SearchTracksPageFragment and the track preview fragments beneath it.
 * The caller gives the criterion and an optional page size first, and imageSize stays Absent.
 * Variables are written through CriterionArgsAdapter3, and the reply is read through the adapter
 * that adapter returns. Equality, hash and text form cover criterion, first and imageSize.
 */
package app.graphql3

import app.graphql.adapter.CriterionArgsAdapter3
import app.graphql.adapter.SearchDataAdapter2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.SearchTracksPageFragment
import app.json2.JsonWriter

/**
 * first is optional because the document declares $first as a nullable Int, unlike the required
 * $criterion: String!.
 */
class SearchTracksPageQuery(val criterion: String, val first: Optional2<Int>) : Operation<SearchTracksPageQuery.Data> {

    data class Data(val search: Search) : Operation.Data

    data class Search(val __typename: String, val searchTracksPageFragment: SearchTracksPageFragment)

    /**
     * This is not a constructor argument and is fixed at Absent, so the cover size falls to the
     * document's declared default of 512.
     */
    val imageSize: Optional2<Int> = Optional2.Absent

    override fun id(): String {
        return "252c5d5ecaca3aa0f36f6b927264a50608ed83dc863b25256aecf21dce9d310d"
    }

    override fun getDocument(): String {
        return "query searchTracksPage(\$criterion: String!, \$first: Int, \$imageSize: Int = 512 ) { search(criterion: \$criterion) { __typename ...SearchTracksPageFragment } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment SearchTracksPageFragment on Search { tracks(first: \$first) { __typename ...TrackPreviewConnectionFragment } }"
    }

    override fun name(): String {
        return "searchTracksPage"
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // CriterionArgsAdapter3 receives the whole query, so it can read criterion, first and
        // imageSize when it emits the variables.
        CriterionArgsAdapter3.writeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return Adapters.c(SearchDataAdapter2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTracksPageQuery) return false
        return criterion == other.criterion && first == other.first && imageSize == other.imageSize
    }

    override fun hashCode(): Int {
        // Uses the same 31-based folding as equals' order of criterion, first and imageSize, so
        // equal queries always share a hash.
        var result = criterion.hashCode()
        result = result * 31 + first.hashCode()
        result = result * 31 + imageSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchTracksPageQuery(criterion=$criterion, first=$first, imageSize=$imageSize)"
    }
}
