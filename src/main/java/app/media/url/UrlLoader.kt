package app.media.url

import app.graphql3.UrlTransformQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import io.reactivex.rxjava3.core.Single
import music.input.models.UrlTransformInput
import urlsource.UrlSource

/**
 * Looks a link up through the back end's urlTransform query and gives the URL that it stands for;
 * an empty string when the back end knows none.
 */
class UrlLoader(private val api: HttpClient) : UrlSource {
    override fun fetchValue(url: String): Single<String> =
        OperationFactory.createOperation(ContentSourceCallable(api, UrlTransformQuery(UrlTransformInput(url = url))))
            .map { it.data?.system?.urlTransform?.url.orEmpty() }
}
