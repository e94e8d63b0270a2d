/*
 * Resolves the category link of a radio from the radio's id. It sends a category-link query for
 * that id, and ZenvoTorCategoryLinkFragmentMapper turns the response into a link carrying the
 * caller's root parent type and parent link. An exception thrown by the mapper fails the returned
 * Single.
 */
package app.mitebex

import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery
import app.network.operation.createOperation
import app.radio.loaders.RadioPageSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.network.ContentSourceCallable
import app.network.HttpClient

class ZenvoTorCategoryLinkByIdSource(private val api: HttpClient) :
    RadioPageSource {

    override fun loadRadioPage(
        zenvoTorId: String,
        link: ContentLink?,
        type: RootParentType
    ): Single<ContentLink.ZenvoTorCategory> {
        val query = ZenvoTorZenvoTorCategoryLinkQuery(zenvoTorId)

        return createOperation(ContentSourceCallable(api, query))
            .map(ZenvoTorCategoryLinkFragmentMapper(type, link))
    }
}
