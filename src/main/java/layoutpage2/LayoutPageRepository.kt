/*
 * Loads one page of a layout item's content as a ContentCollectionPage. It runs
 * LayoutItemContentPaginationQuery through OperationFactory, maps the response with
 * LayoutPageItemMapper, and replaces any error with ErrorToResultMapper's QueryErrorThrowable.
 */
package layoutpage2

import app.graphql3.LayoutItemContentPaginationQuery
import app.content.loader3.PageItemSource
import app.config.AppConfigSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.b0_2

class LayoutPageRepository(
    private val api: app.network.HttpClient,
    private val settings: AppConfigSource
) : PageItemSource {

    override fun loadPage(
        layoutPageItemLink: ContentLink.LayoutPageItem,
        pageSize: Int,
        cursor: String?
    ): SingleResumeNext<ContentCollectionPage> {
        // A null cursor sends b0_2.a_2.a, and any other cursor is wrapped by b0_2.b_2. The query
        // then takes pageSize, the link's id and its layoutPageId by position. SingleMap turns a
        // thrown mapper exception into an error, so it also reaches ErrorToResultMapper.
        return SingleResumeNext(
            SingleMap(
                app.network.operation.OperationFactory.createOperation(
                    app.network.ContentSourceCallable(
                        api, LayoutItemContentPaginationQuery(
                            if (cursor == null) b0_2.a_2.a else b0_2.b_2(
                                cursor
                            ), pageSize, layoutPageItemLink.id, layoutPageItemLink.layoutPageId
                        )
                    )
                ),
                LayoutPageItemMapper(layoutPageItemLink)
            ),
            ErrorToResultMapper
        )
    }
}
