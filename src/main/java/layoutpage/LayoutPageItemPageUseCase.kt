package layoutpage

import app.core.function.SingleMapper
import io.reactivex.rxjava3.core.Single
import music.layout_page_item.LayoutPageItemPage
import music.layout_page_item.LayoutPageItemPageRequest
import playlistdata.ContentPageSource

/** Loads a layout page item's show-all page: the item's link and its first page of content. */
interface LayoutPageItemPageUseCase : SingleMapper<LayoutPageItemPageRequest, LayoutPageItemPage>

/** Through the layout page's content source (its root parent item load). */
class LayoutPageItemPageLoader(private val source: ContentPageSource) : LayoutPageItemPageUseCase {
    override fun map(input: LayoutPageItemPageRequest): Single<LayoutPageItemPage> =
        source.fetchPlaylist(input.layoutPageItemId, input.layoutPageId, input.rootParentType)
}
