package zenvotor.items

import app.content.zenvotor.ZenvoTorContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

/** A page of the live radios of a category, after the cursor of the page before (null for the first). */
data class ZenvoTorItemsRequest(
    val zenvoTorCategoryLink: ContentLink.ZenvoTorCategory,
    val after: String?
)

/** Loads the pages of live radios of a category, for the category page's paging. */
class ZenvoTorItemsRepository(private val repository: ZenvoTorContentRepository) {
    fun getItems(request: ZenvoTorItemsRequest): Single<ContentCollectionPage> =
        repository.loadZenvoTorCollectionPage(request.zenvoTorCategoryLink, 0, request.after)
}
