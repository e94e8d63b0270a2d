package layoutpage

import app.core.function.SingleMapper
import app.display.DisplayType
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import playlistdata.ContentPageSource

/** One page of a layout page item's content: its size, the cursor that it follows and the display type. */
data class LayoutPageItemCollectionParameters(
    val link: ContentLink.LayoutPageItem,
    val first: Int,
    val after: String?,
    val displayType: DisplayType?
)

/** Loads a further page of a layout page item's show-all list. */
interface LayoutPageItemCollectionUseCase : SingleMapper<LayoutPageItemCollectionParameters, ContentCollectionPage>

/** Through the layout page's content source (its collection page load). */
class LayoutPageItemCollectionLoader(private val source: ContentPageSource) : LayoutPageItemCollectionUseCase {
    override fun map(input: LayoutPageItemCollectionParameters): Single<ContentCollectionPage> =
        source.fetchCollectionPage(input.link, input.first, input.after, input.displayType)
}
