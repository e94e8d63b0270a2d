/*
 * Loads favorites by wrapping the HttpClient and a RecentlyAddedQuery in a ContentSourceCallable,
 * turning that into an operation, and mapping its response with FavoriteContentMapper. A new query
 * and callable are made on every call.
 */
package favorites

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.graphql3.RecentlyAddedQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentPreview

class SingleContentSourceImpl constructor(val dataSource: HttpClient) : SingleContentSource {
    override fun loadSingle(): SingleMap<*, List<ContentPreview.MixedContent>> {
        val callable = ContentSourceCallable(this.dataSource, RecentlyAddedQuery())
        val flowableCreate = OperationFactory.createOperation(callable)
        return SingleMap(flowableCreate, FavoriteContentMapper)
    }
}
