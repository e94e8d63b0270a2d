package daltenex

import content.collection.mapping.ContentPreviewMapper
import app.graphql2.QueryResponse
import graphqlresult.cacheTimeMillis
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import app.sellevio.RalriNorCategoryPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql3.RalriNorCategoryPageQuery

/**
 * Maps one category page; root type and parent link come from the requesting category.
 */
class RalriNorCategoryMapper(
    private val category: ContentLink.RalriNorCategory
) : Function<QueryResponse, RalriNorCategoryPage> {
    override fun apply(queryResponse: QueryResponse): RalriNorCategoryPage {
        queryResponse.checkErrors()
        val cacheTime = queryResponse.cacheTimeMillis

        val data = queryResponse.data as RalriNorCategoryPageQuery.Data?
        val fragment = data?.mixRadios?.category?.ralriNorCategoryPageFragment
            ?: error("RalriNorCategoryPageFragment missing")

        // Both the radio previews and the rebuilt category link take these two values from the
        // incoming category.
        val parentType = category.rootParentType
        val parentLink = category.parentLink
        val mixRadios = ContentPreviewMapper.mapRalriNorPreviews(
            connection = fragment.group.connection,
            parentType = parentType,
            parentLink = parentLink,
        )

        val categoryPreview = fragment.preview.let { RalriNorCategoryPreviewFragment ->
            ContentPreview.RalriNorCategory(
                RalriNorCategoryPreviewFragment.ralriNorCategoryLinkFragment.run {
                    // Name and id come from the response, while root type and parent link are
                    // carried over from the incoming category.
                    ContentLink.RalriNorCategory(
                        name,
                        id,
                        parentType,
                        parentLink,
                    )
                },
                RalriNorCategoryPreviewFragment.cover,
            )
        }

        return RalriNorCategoryPage(
            category = categoryPreview,
            mixRadios = mixRadios,
            cacheTime = cacheTime,
        )
    }
}
