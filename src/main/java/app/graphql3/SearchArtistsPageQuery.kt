/*
 * Models the searchArtistsPage query: a search criterion, plus an optional page size and image
 * size, selects the artists matching the search. a hands the whole query to
 * CriterionInputAdapter4.write instead of writing keys inline, and b returns Adapters.c applied to
 * SearchAdapter4. Data.search keeps __typename next to a SearchArtistsPageFragment value,
 * mirroring search { __typename ...SearchArtistsPageFragment }.
 */
package app.graphql3

import app.graphql.adapter.CriterionInputAdapter4
import app.graphql.adapter.SearchAdapter4
import app.graphql4.SearchArtistsPageFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * first is a b0_2 of Int? because $first is declared Int with no ! and no default, unlike the Int!
 * first of the layout pagination query. imageSize falls back to b0_2.a_2 when it is not given.
 */
data class SearchArtistsPageQuery(
    val criterion: String,
    val first: app.graphql2.b0_2<Int?>,
    val imageSize: app.graphql2.b0_2<Int?> = app.graphql2.b0_2.a_2
) : app.graphql2.d0_2<SearchArtistsPageQuery.Data> {
    override fun name(): String = "searchArtistsPage"
    override fun d(): String = OPERATION_DOCUMENT
    override fun c(): String = OPERATION_ID

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CriterionInputAdapter4.write(writer, customScalarAdapters, this)
    }

    override fun b(): ObjectAdapter<Data> = Adapters.c(SearchAdapter4)

    data class Data(
        val search: Search
    ) : app.graphql2.d0_2.a_2 {}

    data class Search(
        val __typename: String,
        val searchArtistsPageFragment: SearchArtistsPageFragment
    ) {}

    companion object {
        /**
         * Only artists(first: $first) is requested and no after argument is declared, so this
         * document can only fetch the opening page; the pageInfo it returns still carries
         * endCursor and hasNextPage. Covers use $imageSize, which GraphQL sets to 512 when no
         * value is supplied.
         */
        const val OPERATION_DOCUMENT: String =
            "query searchArtistsPage(${'$'}criterion: String!, ${'$'}first: Int, ${'$'}imageSize: Int = 512 ) { search(criterion: ${'$'}criterion) { __typename ...SearchArtistsPageFragment } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }  fragment SearchArtistsPageFragment on Search { artists(first: ${'$'}first) { __typename ...ArtistPreviewConnectionFragment } }"

        const val OPERATION_ID: String = "dfcb41bc4287779a494e1e05299e50f090ae782171598bfec2e15fd3146600da"
    }
}
