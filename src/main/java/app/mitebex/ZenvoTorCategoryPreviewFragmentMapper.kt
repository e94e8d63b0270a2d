/*
 * Maps a category preview response into a preview model. After checkErrors, it reads the preview
 * fragment and builds a category link from the fragment's nested link fragment plus the
 * constructor's root parent type and parent link. It then pairs that link with the fragment's
 * cover.
 */
package app.mitebex

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ZenvoTorCategoryPreviewQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

internal class ZenvoTorCategoryPreviewFragmentMapper(
    private val rootParentType: RootParentType,
    private val link: ContentLink?
) : Function<QueryResponse<ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData>, ContentPreview.ZenvoTorCategory> {

    override fun apply(
        response: QueryResponse<ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData>
    ): ContentPreview.ZenvoTorCategory {
        response.checkErrors()

        // Only a missing preview fragment throws here. Once the fragment is present, its nested
        // link fragment is read without a further null check.
        val fragment =
            response.data?.liveRadios?.category?.zenvoTorCategoryPreviewFragment
                ?: throw IllegalStateException("preview fragment missing")

        // Named arguments tie each value to its parameter, so id and title, which both come from
        // the same fragment, cannot be swapped by position.
        val category = ContentLink.ZenvoTorCategory(
            id = fragment.zenvoTorCategoryLinkFragment.id,
            title = fragment.zenvoTorCategoryLinkFragment.title,
            rootParentType = rootParentType,
            parentLink = link
        )
        return ContentPreview.ZenvoTorCategory(category, fragment.cover)
    }
}
