/*
 * Loads the page for one layout item as a LayoutPageItemPage. It sends LayoutItemPageQuery through
 * OperationFactory with api, maps the response with LayoutPageLinkMapper, and replaces any error
 * with the QueryErrorThrowable built by ErrorToResultMapper.
 */
package layoutpage2

import app.content.loader3.RootParentSource
import app.graphql3.LayoutItemPageQuery
import app.config.AppConfigSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentItem.RootParentType
import music.layout_page_item.LayoutPageItemPage
import app.graphql2.b0_2

class LayoutPageLinkRepository(
    private val api: app.network.HttpClient,
    private val settings: AppConfigSource
) : RootParentSource {

    /**
     * Unlike the cursor-taking loaders, after is always b0_2.a_2.a here, and the image size from
     * settings is wrapped by b0_2.b_2 before it is sent.
     */
    override fun loadRootParent(
        layoutPageItemId: String,
        layoutPageId: String,
        rootParentType: RootParentType
    ): SingleResumeNext<LayoutPageItemPage> {
        // Both query failures and mapper exceptions are handed to ErrorToResultMapper.
        return SingleResumeNext(
            SingleMap(
                app.network.operation.OperationFactory.createOperation(
                    app.network.ContentSourceCallable(
                        api, LayoutItemPageQuery(
                            after = b0_2.a_2.a,
                            itemId = layoutPageItemId,
                            pageId = layoutPageId,
                            imageSize = b0_2.b_2(settings.imageSize())
                        )
                    )
                ),
                LayoutPageLinkMapper(layoutPageId, rootParentType)
            ),
            ErrorToResultMapper
        )
    }

}
