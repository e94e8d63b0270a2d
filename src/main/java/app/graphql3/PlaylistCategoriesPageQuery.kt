/*
 * Describes the playlistCategoriesPage query, which fetches the first page of playlist categories
 * as a connection with a total count, paging info and previews whose cover has the requested size.
 * Only imageSize is open to callers, because the public constructor pins first to 50.
 * serializeVariables writes first as a non-null Int, then writes imageSize only when it is
 * present. The adapter from adapter() parses the reply into Data, Playlists and
 * PlaylistCategories.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsWrapperAdapter3
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql2.present
import fragments.PlaylistCategoriesPageFragment

/**
 * The public constructor takes Optional.Present for imageSize, so an instance built through it
 * always has imageSize written, even when the wrapped value is null.
 */
data class PlaylistCategoriesPageQuery private constructor(
    val first: Int,
    val imageSize: Optional<Int?>,
) : Query<PlaylistCategoriesPageQuery.Data> {
    // The page size is fixed at 50 categories.
    constructor(imageSize: Optional.Present<Int?>) : this(50, imageSize)

    companion object {
        fun id() = "8db5aee90b8395dc62a1780c4ba194ed5d03aaececaa9ccb72b795917be7f281"

        val document = "query playlistCategoriesPage(${'$'}first: Int!, ${'$'}imageSize: Int = 512 ) { playlists { playlistCategories { __typename ...PlaylistCategoriesPageFragment } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment BelroFenLinkFragment on BelroFen { id title }  fragment BelroFenPreviewFragment on BelroFen { __typename ...BelroFenLinkFragment cover(size: ${'$'}imageSize) }  fragment BelroFenPreviewConnectionFragment on BelroFenConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...BelroFenPreviewFragment } }  fragment PlaylistCategoriesPageFragment on PlaylistCategories { playlistCategories(first: ${'$'}first) { __typename ...BelroFenPreviewConnectionFragment } }"

        const val OPERATION_NAME: String = "playlistCategoriesPage"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = PlaylistCategoriesPageQuery.id()

    override fun document(): String = PlaylistCategoriesPageQuery.document

    override fun adapter(): Adapter<Data> =
        PlaylistsWrapperAdapter3.obj()

    /**
     * first is never absent or null here, which matches its Int! declaration in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // imageSize is only sent when present; otherwise the server default applies.
        if (imageSize is Optional.Present) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSize)
        }
    }

    data class Data(
        val playlists: Playlists,
    ) : Query.Data

    data class Playlists(
        val playlistCategories: PlaylistCategories,
    )

    data class PlaylistCategories(
        val __typename: String,
        val playlistCategoriesPageFragment: PlaylistCategoriesPageFragment,
    )
}
