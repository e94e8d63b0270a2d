/*
 * Wraps the searchMixedSections GraphQL query, which runs one search by criterion and returns a
 * mixed result list plus separate album, artist and track sections. The caller provides criterion
 * and itemsLimit, while imageSize is fixed in init. Method a writes the variables through
 * CriterionArgsAdapter.writeTo, and b reads the reply with Adapters.c around SearchFieldAdapter.
 * The decoded result is Data holding one Search, which pairs the typename with a
 * SearchMixedSectionsFragment carrying all four sections. Equality and hashing cover every stored
 * property.
 */
package app.graphql3

import app.graphql.adapter.CriterionArgsAdapter
import app.graphql.adapter.SearchFieldAdapter
import app.graphql4.SearchMixedSectionsFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * Constructed from two arguments only; the third property, imageSize, never comes from the caller.
 */
class SearchMixedSectionsQuery(
    criterion: String,
    itemsLimit: app.graphql2.b0_2.b_2<Int?>,
) : app.graphql2.d0_2<SearchMixedSectionsQuery.Data> {
    /**
     * Required by the document's $criterion: String! and passed unchanged as search(criterion:).
     */
    val criterion: String

    /**
     * init always sets this to app.graphql2.b0_2.a_2 and never takes it from the caller. When no value is
     * supplied, the document declares 512 as the $imageSize default.
     */
    val imageSize: app.graphql2.b0_2<Int?>

    /**
     * Limits albums, artists and tracks through first: $itemsLimit, whose document default is 3.
     * It does not affect the mixed section, which is hardcoded to first: 3. For example, a limit
     * of 10 requests up to 10 albums, 10 artists and 10 tracks, but still at most 3 mixed items.
     */
    val itemsLimit: app.graphql2.b0_2<Int?>

    init {
        this.criterion = criterion
        this.imageSize = app.graphql2.b0_2.a_2
        this.itemsLimit = itemsLimit
    }

    // Operation document
    override fun d(): String = "query searchMixedSections(\$criterion: String!, \$imageSize: Int = 512 , \$itemsLimit: Int = 3 ) { search(criterion: \$criterion) { __typename ...SearchMixedSectionsFragment } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment AlbumLinkFragment on Album { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: \$imageSize) share }  fragment MixedSearchResultConnectionFragment on MixedSearchResultConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ... on TrackMixedSearchResult { track { __typename ...TrackPreviewFragment } } ... on AlbumMixedSearchResult { album { __typename ...AlbumPreviewFragment } } ... on ArtistMixedSearchResult { artist { __typename ...ArtistPreviewFragment } } } }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment SearchMixedSectionsFragment on Search { mixed(first: 3) { __typename ...MixedSearchResultConnectionFragment } albums(first: \$itemsLimit) { __typename ...AlbumPreviewConnectionFragment } artists(first: \$itemsLimit) { __typename ...ArtistPreviewConnectionFragment } tracks(first: \$itemsLimit) { __typename ...TrackPreviewConnectionFragment } }"

    // Operation id
    override fun c(): String = "00b62a29978ac1d74fb6c9b6b81037999cd67b336169342d00fb297cd3b5ff16"


    /**
     * Returns the same name that follows the query keyword in the operation text.
     */
    override fun name(): String = "searchMixedSections"

    // Serializes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands this object to CriterionArgsAdapter, which decides how criterion, imageSize and
        // itemsLimit are written as variables.
        CriterionArgsAdapter.writeTo(writer, customScalarAdapters, this)
    }

    // Adapter for the response data
    override fun b(): ObjectAdapter<Data> = Adapters.c(SearchFieldAdapter)

    /**
     * Because imageSize holds the same value in every instance, only criterion and itemsLimit can
     * make two queries unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is SearchMixedSectionsQuery && criterion == other.criterion && imageSize == other.imageSize && itemsLimit == other.itemsLimit

    /**
     * Combines criterion, imageSize and itemsLimit with multiplier 31 in the same order as equals;
     * overflow wraps within Int.
     */
    override fun hashCode(): Int {
        var result = criterion.hashCode()
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + itemsLimit.hashCode()
        return result
    }

    /**
     * Unlike the other operations in this package, the labels here match the property names.
     */
    override fun toString(): String = "SearchMixedSectionsQuery(criterion=$criterion, imageSize=$imageSize, itemsLimit=$itemsLimit)"

    /**
     * Root of the decoded reply, holding the single search selection.
     */
    class Data(
        search: Search,
    ) : app.graphql2.d0_2.a_2 {
        val search: Search

        init {
            this.search = search
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Data && search == other.search

        override fun hashCode(): Int = search.hashCode()

        override fun toString(): String = "Data(search=$search)"
    }

    /**
     * Inside the fragment, the mixed items use inline fragments on TrackMixedSearchResult,
     * AlbumMixedSearchResult and ArtistMixedSearchResult, so each item fills only the branch that
     * matches its __typename.
     */
    class Search(
        typename: String,
        searchMixedSectionsFragment: SearchMixedSectionsFragment,
    ) {
        val typename: String

        val searchMixedSectionsFragment: SearchMixedSectionsFragment

        init {
            this.typename = typename
            this.searchMixedSectionsFragment = searchMixedSectionsFragment
        }

        override fun equals(other: Any?): Boolean =
            this === other || other is Search && typename == other.typename && searchMixedSectionsFragment == other.searchMixedSectionsFragment

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + searchMixedSectionsFragment.hashCode()
            return result
        }

        override fun toString(): String = "Search(__typename=$typename, searchMixedSectionsFragment=$searchMixedSectionsFragment)"
    }
}
