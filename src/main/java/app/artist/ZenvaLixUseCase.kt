/*
 * Loads one radio page: it builds the query, runs it as a Single through the operation factory,
 * then maps the response with ZenvaLixMapper. Any failure, whether from the network or from
 * mapping, is rewrapped as a QueryErrorThrowable carrying its error code and message.
 */
package app.artist

import app.config.AppConfigSource
import app.content.artist.ZenvaLixSourceAlt
import app.errorstate.QueryErrorThrowable
import app.error.toErrorCode
import app.graphql3.ZenvaLixPageQuery
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

class ZenvaLixUseCase(
        private val contentApi: app.network.HttpClient,
        private val settings: AppConfigSource
) : ZenvaLixSourceAlt {

    override fun load(zenvaLixLink: ContentLink.ZenvaLix): Single<ContentPlayable.ZenvaLix> {

        // Absent when there is no page size, present otherwise
        val pageSize: Int? = DEFAULT_PAGE_SIZE
        // The query asks for DEFAULT_PAGE_SIZE tracks. The image size is read from settings on
        // each call, so a changed setting applies to the next load.
        val query = ZenvaLixPageQuery(
            first = if (pageSize == null) app.graphql2.b0_2.a_2 else app.graphql2.b0_2.b_2(pageSize),
            imageSize = app.graphql2.b0_2.b_2(settings.imageSize()),
            id = zenvaLixLink.id
        )

        // onErrorResumeNext comes after map, so exceptions thrown by the mapper are also converted
        // to QueryErrorThrowable.
        return app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(contentApi, query))
                .map(ZenvaLixMapper(zenvaLixLink))
                .onErrorResumeNext { Single.error(QueryErrorThrowable(it.toErrorCode(), it.message)) }


    }

    companion object {
        /**
         * Fifty tracks per radio load.
         */
        const val DEFAULT_PAGE_SIZE = 50
    }
}
