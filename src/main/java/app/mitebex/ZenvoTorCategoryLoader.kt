/*
 * Loads a category link by category id. The query for that id goes through createOperation, and
 * ZenvoTorCategoryLinkMapper turns the response into a link carrying the caller's root parent type
 * and parent link.
 */
package app.mitebex

import app.graphql3.ZenvoTorCategoryLinkQuery
import app.network.operation.createOperation
import app.radio.loaders.RadioContentSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.network.ContentSourceCallable
import app.network.HttpClient

class ZenvoTorCategoryLoader(private val api: HttpClient) :
    RadioContentSource {

    override fun loadContent(
        categoryId: String,
        link: ContentLink?,
        type: RootParentType
    ): Single<ContentLink.ZenvoTorCategory> {
        val query = ZenvoTorCategoryLinkQuery(categoryId)

        return createOperation(ContentSourceCallable(api, query))
            .map(ZenvoTorCategoryLinkMapper(type, link))
    }
}
