/*
 * Loads the playable tracks of a layout item by running LayoutItemPlayQuery through
 * OperationFactory and mapping the response with LayoutPagePlayableMapper.
 */
package layoutpage2

import app.content.loader3.LayoutPageItemLoader
import app.graphql3.LayoutItemPlayQuery
import app.config.AppConfigSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable
import app.graphql2.b0_2

class LayoutPageTracksRepository(
    private val api: app.network.HttpClient,
    private val settings: AppConfigSource
) : LayoutPageItemLoader {

    override fun loadLayoutPageItem(
        layoutPageItemLink: ContentLink.LayoutPageItem,
        cursor: String?
    ): SingleMap<*, ContentPlayable.LayoutPage> {
        // With no ErrorToResultMapper stage, query errors and mapper exceptions reach subscribers
        // unwrapped. A null cursor sends b0_2.a_2.a, otherwise b0_2.b_2(cursor), and the image
        // size from settings is wrapped by b0_2.b_2.
        return SingleMap(
            app.network.operation.OperationFactory.createOperation(
                app.network.ContentSourceCallable(
                    api, LayoutItemPlayQuery(
                        if (cursor == null) b0_2.a_2.a else b0_2.b_2(
                            cursor
                        ),
                        layoutPageItemLink.id,
                        layoutPageItemLink.layoutPageId,
                        b0_2.b_2(settings.imageSize())
                    )
                )
            ),
            LayoutPagePlayableMapper(layoutPageItemLink)
        )
    }

}
