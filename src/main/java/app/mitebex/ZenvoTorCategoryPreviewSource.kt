/*
 * Loads a category page, a preview together with its radios, for a category link. It queries by
 * the link's id at the configured image size and maps the response with
 * ZenvoTorCategoryPreviewWithConnectionMapper. Any failure is then replaced with a classified
 * QueryErrorThrowable.
 */
package app.mitebex

import app.graphql3.ZenvoTorCategoryPageQuery
import app.graphql2.b0_2
import app.obvomex.ZenvoTorCategoryPage
import app.network.operation.createOperation
import app.radio.loaders.ZenvoTorCategorySource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource

class ZenvoTorCategoryPreviewSource(
    private val api: HttpClient,
    private val config: AppConfigSource
) : ZenvoTorCategorySource {

    override fun loadZenvoTorCategory(zenvoTorCategoryLink: ContentLink.ZenvoTorCategory): Single<ZenvoTorCategoryPage> {

        val id = zenvoTorCategoryLink.id
        val query =
            ZenvoTorCategoryPageQuery(imageSize = b0_2.b_2(config.imageSize()), id = id)

        // onErrorResumeNext comes after map, so exceptions thrown inside the mapper, such as a
        // missing fragment, are classified as well as failures of the operation itself.
        return createOperation(ContentSourceCallable(api, query))
            .map(ZenvoTorCategoryPreviewWithConnectionMapper(zenvoTorCategoryLink))
            .onErrorResumeNext(ThrowableToErrorMapper)
    }
}
