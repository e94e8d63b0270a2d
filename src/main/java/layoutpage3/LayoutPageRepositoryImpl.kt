package layoutpage3

import app.graphql3.LayoutPageQuery
import app.layoutloader.LayoutPageLoader
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.internal.operators.single.n_2
import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink

internal class LayoutPageRepositoryImpl(private val api: HttpClient) : LayoutPageLoader {

    /**
     * Only the link's id goes into the query. The whole link goes to LayoutPageMapper, so
     * rootParentType and parentLink carry through to the result. Failures go through
     * ErrorToResult.
     */
    override fun loadLayoutPage(layoutPageLink: ContentLink.LayoutPage): q_2<*> =
        LayoutPageQuery(layoutPageLink.id).let {
            val callable = ContentSourceCallable(api, it)
            val operation = OperationFactory.createOperation(callable)
            q_2(
                n_2(
                    operation,
                    LayoutPageMapper(layoutPageLink)
                ),
                ErrorToResult
            )
        }
}
