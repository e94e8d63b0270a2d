/*
 * Maps the response of the radio-to-category query into a category link. Title and id come from
 * the category found under the radio, and the root parent type and parent link come from the
 * constructor.
 */
package app.mitebex

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

internal class ZenvoTorCategoryLinkFragmentMapper(
    private val rootParentType: RootParentType,
    private val link: ContentLink?
) : Function<QueryResponse<ZenvoTorZenvoTorCategoryLinkQuery.Data>, ContentLink.ZenvoTorCategory> {

    override fun apply(
        response: QueryResponse<ZenvoTorZenvoTorCategoryLinkQuery.Data>
    ): ContentLink.ZenvoTorCategory {
        // checkErrors runs before any data is read. If the data chain is then null at any step,
        // the IllegalStateException below is thrown instead of a link being returned.
        response.checkErrors()

        return response.data?.liveRadios?.radio?.category?.zenvoTorCategoryLinkFragment?.let { linkFragment ->
            ContentLink.ZenvoTorCategory(
                linkFragment.title,
                linkFragment.id,
                rootParentType,
                link
            )
        } ?: throw IllegalStateException("linkfragment missing")
    }
}
