/*
 * Loads one page of live radios for a category. It builds the pagination query from the cursor and
 * the app configuration, runs it through createOperation, and maps the response with
 * ZenvoTorCategoryConnectionMapper into a collection page.
 */
package app.mitebex

import app.graphql2.b0_2
import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery
import app.network.operation.createOperation
import app.radio.loaders.ZenvoTorSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as Connection
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource

class ZenvoTorCategoryItemsSource(
    private val api: HttpClient,
    private val config: AppConfigSource
) : ZenvoTorSource {

    override fun loadZenvoTor(
        zenvoTorCategoryLink: ContentLink.ZenvoTorCategory,
        after: String?
    ): Single<Connection> {
        // A new query is built on each call, and page size and image size are read from config
        // each time, so config changes apply to the next request. The category id comes from the
        // link.
        val query =
            ZenvoTorCategoryLiveRadiosPaginationQuery(
                after = if (after == null) b0_2.a_2 else b0_2.b_2(after),
                first = config.pageSize(),
                id = zenvoTorCategoryLink.id,
                imageSize = b0_2.b_2(config.imageSize())
            )

        // The same category link goes to the mapper, which uses its root parent type and the link
        // itself when mapping the page's items.
        return createOperation(ContentSourceCallable(api, query))
            .map(ZenvoTorCategoryConnectionMapper(zenvoTorCategoryLink))
    }
}
