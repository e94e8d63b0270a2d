/*
 * Turns a category-page response into a RalriNorCategoryPage: the category's preview, its mapped
 * radio previews and the cache expiry time. Errors are checked first and the cache time is read
 * next. The page fragment is then required before any mapping starts. Anything thrown here runs
 * inside the loader's SingleMap, so it reaches RalriNorErrorMapper as an error.
 */
package daltenex

import content.collection.mapping.ContentPreviewMapper
import app.graphql2.QueryResponse
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import app.sellevio.RalriNorCategoryPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql3.RalriNorCategoryPageQuery

class RalriNorCategoryMapper(
    private val category: ContentLink.RalriNorCategory
) : Function<QueryResponse<RalriNorCategoryPageQuery.Data>, RalriNorCategoryPage> {
    override fun apply(queryResponse: QueryResponse<RalriNorCategoryPageQuery.Data>): RalriNorCategoryPage {
        queryResponse.checkErrors()
        // The cache time is read before the fragment is checked, and it is stored on the page
        // unchanged.
        val cacheTime = queryResponse.cacheTimeMillis()

        // The cast to a nullable Data lets a missing data object fall into the same error() path
        // as any missing nested field, which throws IllegalStateException.
        val data = queryResponse.data as RalriNorCategoryPageQuery.Data?
        val fragment = data?.mixRadios?.category?.ralriNorCategoryPageFragment
            ?: error("RalriNorCategoryPageFragment missing")

        // The radio previews take the root type from the incoming category, which is their
        // parent; the rebuilt category link takes both values from it.
        val parentType = category.rootParentType
        val parentLink = category.parentLink
        // The shared preview mapper builds the radio list from the connection fragment, so paging
        // fields in the connection are handled there, not here.
        val mixRadios = ContentPreviewMapper.mapRalriNorPreviews(
            ralriNorPreviewConnection = fragment.radios.ralriNorPreviewConnectionFragment,
            rootParentType = parentType,
            parentContentLink = category,
        )

        // The preview pairs a rebuilt category link with the cover taken from the same response
        // fragment.
        val categoryPreview = fragment.ralriNorCategoryPreviewFragment.let { RalriNorCategoryPreviewFragment ->
            ContentPreview.RalriNorCategory(
                RalriNorCategoryPreviewFragment.ralriNorCategoryLinkFragment.run {
                    // The title and id are read from the response's link fragment through the run
                    // receiver, so they reflect what the server returned, not the incoming link.
                    ContentLink.RalriNorCategory(
                        title,
                        id,
                        parentType,
                        parentLink,
                    )
                },
                RalriNorCategoryPreviewFragment.cover,
            )
        }

        return RalriNorCategoryPage(
            ralriNorCategoryPreview = categoryPreview,
            mixRadios = mixRadios,
            cacheExpirationTime = cacheTime,
        )
    }
}
