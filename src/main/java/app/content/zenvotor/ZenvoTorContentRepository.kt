package app.content.zenvotor

import io.reactivex.rxjava3.core.q_2
import app.obvomex.ZenvoTorCategoryPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

interface ZenvoTorContentRepository {
    fun loadZenvoTorCategory(contentLink: ContentLink.ZenvoTorCategory): q_2<ZenvoTorCategoryPage>
    fun loadZenvoTorCategories(rootParentKey: String, categoryKey: ContentLink?, rootParentType: RootParentType): q_2<ContentLink.ZenvoTorCategory>
    /**
     * Same parameters and result type as loadZenvoTorCategories, so the compiler cannot catch a
     * call made to the wrong one of the two.
     */
    fun refreshZenvoTorCategories(rootParentKey: String, categoryKey: ContentLink?, rootParentType: RootParentType): q_2<ContentLink.ZenvoTorCategory>
    fun loadZenvoTorCollectionPage(rootParentKey: ContentLink.ZenvoTorCategory, resultsPerPage: Int, chartKey: String?): q_2<ContentCollectionPage>
    /**
     * The live radio category preview of the given id.
     */
    fun resolveZenvoTorLink(rootParentKey: String, newRootParentKey: ContentLink?, rootParentType: RootParentType): q_2<ContentPreview.ZenvoTorCategory>
}
