/*
 * Maps one pagination response of a category's radios to a ContentCollectionPage through the
 * shared preview mapper. The category passed at construction is the parent of every radio. No
 * cache time is read, unlike the first-page mapper.
 */
package daltenex

import content.collection.mapping.ContentPreviewMapper
import app.graphql2.QueryResponse
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql3.RalriNorCategoryPaginationQuery

class RalriNorRadiosMapper(
    private val category: ContentLink.RalriNorCategory,
) : Function<QueryResponse<RalriNorCategoryPaginationQuery.Data>, ContentCollectionPage> {
    override fun apply(queryResponse: QueryResponse<RalriNorCategoryPaginationQuery.Data>): ContentCollectionPage {
        queryResponse.checkErrors()
        // Data, mixRadios, category, radios and the connection fragment must all be present; a
        // null at any level throws IllegalStateException with "radios missing".
        val data = queryResponse.data as RalriNorCategoryPaginationQuery.Data?
        val fragment = data?.mixRadios?.category?.radios?.ralriNorPreviewConnectionFragment
            ?: error("radios missing")

        // The root type comes from the category, which is each radio's parent, matching the first page.
        return ContentPreviewMapper.mapRalriNorPreviews(
            ralriNorPreviewConnection = fragment,
            rootParentType = category.rootParentType,
            parentContentLink = category,
        )
    }
}
