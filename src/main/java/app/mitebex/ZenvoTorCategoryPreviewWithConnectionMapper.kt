/*
 * Builds a category page from one response. After checkErrors it reads the cache time and takes
 * the page fragment. The fragment's preview part is mapped into a preview model and its radios
 * connection into content items, and both are combined with the cache time. A missing page
 * fragment, preview or connection throws IllegalStateException, so no partly filled page is
 * returned.
 */
package app.mitebex

import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ZenvoTorCategoryPageQuery
import app.obvomex.ZenvoTorCategoryPage
import content.collection.mapping.ContentPreviewMapper.mapZenvoTorPreviews
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

internal class ZenvoTorCategoryPreviewWithConnectionMapper(
    private val category: ContentLink.ZenvoTorCategory
) : Function<QueryResponse<ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData>, ZenvoTorCategoryPage> {

    override fun apply(
        response: QueryResponse<ZenvoTorCategoryPageQuery.ZenvoTorCategoryPageData>
    ): ZenvoTorCategoryPage {
        response.checkErrors()

        // Cache time is read from the response before the data is examined, and it is passed
        // unchanged into the page.
        val cacheTime = response.cacheTimeMillis()

        return response.data?.liveRadios?.category?.zenvoTorCategoryPageFragment?.let { fragment ->
            val preview = fragment.zenvoTorCategoryPreviewFragment
                ?: throw IllegalStateException("preview fragment missing")

            // The preview link takes id and title from the response but root parent type and
            // parent link from the incoming category. The page therefore keeps the caller's
            // navigation context while showing the server's title.
            val previewModel = ContentPreview.ZenvoTorCategory(
                contentLink = ContentLink.ZenvoTorCategory(
                    id = preview.zenvoTorCategoryLinkFragment.id,
                    title = preview.zenvoTorCategoryLinkFragment.title,
                    rootParentType = category.rootParentType,
                    parentLink = category.parentLink
                ),
                coverUrl = preview.cover,
            )

            val connectionFragment = fragment.radios.zenvoTorPreviewConnectionFragment
                ?: throw IllegalStateException("connection fragment missing ")
            // Items are mapped with the incoming category link, not the link rebuilt above, which
            // serves as both their parent link and the source of their root parent type.
            val items = mapZenvoTorPreviews(
                connectionFragment,
                category.rootParentType,
                category
            )

            ZenvoTorCategoryPage(previewModel, items, cacheTime)

        } ?: throw IllegalStateException("zenvoTorCategoryFragment missing")
    }
}
