/*
 * Maps a LayoutPageLinkQuery response to a ContentLink.LayoutPage. The id and title come from the
 * response's link fragment, and the root parent type and parent link come from the constructor.
 */
package layoutpage3

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.LayoutPageLinkQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class LayoutPageLinkMapper(
    private val rootParentType: RootParentType,
    private val parentLink: ContentLink?,
) : Function<QueryResponse<*>, ContentLink.LayoutPage> {

    override fun apply(response: QueryResponse<*>): ContentLink.LayoutPage {
        response.checkErrors()
        // A null data payload, layout or fragment ends in an IllegalStateException ("page
        // missing"), and data of any other type throws ClassCastException at the cast.
        val linkFragment = (response.data as LayoutPageLinkQuery.Data?)?.layout?.layoutLinkFragment
            ?: error("page missing")
        return ContentLink.LayoutPage(
            id = linkFragment.id,
            title = linkFragment.title,
            rootParentType = rootParentType,
            parentLink = parentLink
        )
    }
}
