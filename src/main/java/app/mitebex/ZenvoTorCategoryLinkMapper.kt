/*
 * Maps the response of a category-by-id query into a category link. Title and id come from the
 * category's link fragment, and the root parent type and parent link come from the constructor.
 */
package app.mitebex

import app.graphql2.QueryResponse
import app.graphql3.ZenvoTorCategoryLinkQuery
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

internal class ZenvoTorCategoryLinkMapper(
    private val rootParentType: RootParentType,
    private val link: ContentLink?
) : Function<QueryResponse<ZenvoTorCategoryLinkQuery.Data>, ContentLink.ZenvoTorCategory> {

    override fun apply(
        response: QueryResponse<ZenvoTorCategoryLinkQuery.Data>
    ): ContentLink.ZenvoTorCategory {
        response.checkErrors()

        // The fragment sits directly under liveRadios.category rather than under a radio. A null
        // anywhere on that path throws IllegalStateException.
        return response.data?.liveRadios?.category?.zenvoTorCategoryLinkFragment?.let { linkFragment ->
            ContentLink.ZenvoTorCategory(
                linkFragment.title,
                linkFragment.id,
                rootParentType,
                link
            )
        } ?: throw IllegalStateException("linkfragment missing")
    }
}
