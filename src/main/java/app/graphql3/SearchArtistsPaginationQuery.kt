/*
 * Describes the searchArtistsPagination query, which pages through the artists matching a search
 * criterion and selects each one as a preview with a cover and a share field. Callers pass a
 * cursor, an optional page size and the criterion. serializeVariables delegates the whole object
 * to CriterionInputAdapter5. The adapter from adapter() parses the reply into Data, Search and
 * Artists.
 */
package app.graphql3

import app.graphql.adapter.CriterionInputAdapter5
import app.graphql.adapter.SearchAdapter5
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.ArtistPreviewConnectionFragment

/**
 * The field order differs from the public constructor, which takes criterion last, so positional
 * arguments must follow the order of the constructor being called.
 */
data class SearchArtistsPaginationQuery private constructor(
    val criterion: String,
    val after: Optional<String?>,
    val first: Optional<Int?>,
    val imageSize: Optional<Int?>,
) : Query<SearchArtistsPaginationQuery.Data> {
    // imageSize is never set, so the server default applies.
    constructor(after: Optional<String?>, first: Optional<Int?>, criterion: String) :
        this(criterion, after, first, Optional.Absent)

    companion object {
        fun id() = "0649f0563ec9ce668c4c96a04115243ec4ec45343ce272c801ed062acafccaae"

        // first is declared as a nullable Int with no default, so it may be absent or null.
        // criterion is String! and must always be supplied.
        val document = "query searchArtistsPagination(${'$'}criterion: String!, ${'$'}after: String, ${'$'}first: Int, ${'$'}imageSize: Int = 512 ) { search(criterion: ${'$'}criterion) { artists(after: ${'$'}after, first: ${'$'}first) { __typename ...ArtistPreviewConnectionFragment } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }"

        const val OPERATION_NAME: String = "searchArtistsPagination"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = SearchArtistsPaginationQuery.id()

    override fun document(): String = SearchArtistsPaginationQuery.document

    override fun adapter(): Adapter<Data> =
        SearchAdapter5.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CriterionInputAdapter5.write(writer, customScalarAdapters, this)
    }

    data class Artists(
        val __typename: String,
        val artistPreviewConnectionFragment: ArtistPreviewConnectionFragment,
    )

    data class Data(
        val search: Search,
    ) : Query.Data

    data class Search(
        val artists: Artists,
    )
}
