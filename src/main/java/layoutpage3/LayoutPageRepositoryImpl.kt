/*
 * Loads a full layout page for a link. It queries by the link's id, maps the response with
 * LayoutPageMapper, and turns any failure, including the mapper's own errors, into a
 * QueryErrorThrowable through ErrorToResult.
 */
package layoutpage3

import app.graphql3.LayoutPageQuery
import app.layoutloader.LayoutPageLoader
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

internal class LayoutPageRepositoryImpl(private val api: HttpClient) : LayoutPageLoader {

    override fun loadLayoutPage(layoutPageLink: ContentLink.LayoutPage): SingleResumeNext<*> =
        LayoutPageQuery(layoutPageLink.id).let {
            val callable = ContentSourceCallable(api, it)
            val operation = OperationFactory.createOperation(callable)
            // Callers receive the SingleResumeNext operator typed with a wildcard rather than a
            // Single<LayoutPagePage>, so they must cast the emitted value.
            SingleResumeNext(
                SingleMap(
                    operation,
                    LayoutPageMapper(layoutPageLink)
                ),
                ErrorToResult
            )
        }
}
