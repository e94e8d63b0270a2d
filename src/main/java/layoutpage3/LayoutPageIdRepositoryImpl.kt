/*
 * Resolves a layout page ID into a ContentLink.LayoutPage. It builds a LayoutPageLinkQuery, wraps
 * it with the HTTP client into an operation, maps the response through LayoutPageLinkMapper and
 * turns any failure into a QueryErrorThrowable via ErrorToFailure.
 */
package layoutpage3

import app.graphql3.LayoutPageLinkQuery
import app.layoutloader.AlbumContentLoader
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class LayoutPageIdRepositoryImpl(private val api: HttpClient) : AlbumContentLoader {

    override fun loadAlbumContent(
        layoutPageID: String,
        link: ContentLink?,
        rootParentType: RootParentType,
    ): SingleResumeNext<*> {
        val query = LayoutPageLinkQuery(layoutPageID)
        val callable = ContentSourceCallable(api, query)
        val operation = OperationFactory.createOperation(callable)
        val mapper = LayoutPageLinkMapper(rootParentType, link)
        // The resume function wraps the mapped source, so the mapper's "page missing" error is
        // converted as well as network failures.
        return SingleResumeNext(
            SingleMap(
                operation,
                mapper
            ),
            ErrorToFailure
        )
    }
}
