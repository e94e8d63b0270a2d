/*
 * Loads a category preview, a link plus a cover, by category id, requesting the cover at the
 * configured image size. ZenvoTorCategoryPreviewFragmentMapper maps the response and attaches the
 * given root parent type and parent link.
 */
package app.mitebex

import app.graphql2.b0_2
import app.graphql3.ZenvoTorCategoryPreviewQuery
import app.network.operation.createOperation
import app.radio.loaders.RadioItemSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource

class ZenvoTorCategoryPreviewByIdSource(
    private val api: HttpClient,
    private val config: AppConfigSource
) : RadioItemSource {

    override fun loadRadioItems(
        id: String,
        link: ContentLink?,
        type: RootParentType
    ): Single<ContentPreview.ZenvoTorCategory> {
        // Image size is read from config on every call, so the requested cover size follows the
        // current configuration.
        val query =
            ZenvoTorCategoryPreviewQuery(imageSize = b0_2.b_2(config.imageSize()), id = id)

        return createOperation(ContentSourceCallable(api, query))
            .map(ZenvoTorCategoryPreviewFragmentMapper(type, link))
    }
}
