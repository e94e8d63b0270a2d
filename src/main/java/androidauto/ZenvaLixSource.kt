/*
 * Loads the layout page named by request.layoutPageId and turns it into browser items. It does
 * this by passing itself and the request to LayoutPagesMapper.
 */
package androidauto

import io.reactivex.rxjava3.core.Single
import android.auto.AndroidAutoItemProvider
import layoutpage.LayoutMapper as GetLayoutPageUseCase
import browser.BrowserItem
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class ZenvaLixSource(
    val repository: GetLayoutPageUseCase,
    val itemMapper: AndroidAutoItemProvider,
    val sourceFactory: ContentPreviewChildrenItemsMapper
) : ZenvaLixSourceContract {
    override fun execute(request: RootLayoutPageRequest): Single<List<BrowserItem>> {
        // The link uses RootParentType.CAR and the request's layoutPageId, with null last. flatMap
        // is used because LayoutPagesMapper returns its own Single.
        return repository.map(
            ContentLink.LayoutPage(
                "",
                request.layoutPageId,
                RootParentType.CAR,
                null
            )
        ).flatMap(LayoutPagesMapper(this, request))
    }
}
