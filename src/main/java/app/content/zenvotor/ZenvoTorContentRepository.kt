package app.content.zenvotor

import app.obvomex.ZenvoTorCategoryPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.core.Single

interface ZenvoTorContentRepository {
    fun loadZenvoTorCategory(contentLink: ContentLink.ZenvoTorCategory): Single<ZenvoTorCategoryPage>
    fun loadZenvoTorCategories(rootParentKey: String, categoryKey: ContentLink?, rootParentType: RootParentType): Single<ContentLink.ZenvoTorCategory>
    /**
     * Same parameters and result type as loadZenvoTorCategories, so the compiler cannot catch a
     * call made to the wrong one of the two.
     */
    fun refreshZenvoTorCategories(rootParentKey: String, categoryKey: ContentLink?, rootParentType: RootParentType): Single<ContentLink.ZenvoTorCategory>
    fun loadZenvoTorCollectionPage(rootParentKey: ContentLink.ZenvoTorCategory, resultsPerPage: Int, chartKey: String?): Single<ContentCollectionPage>
    /**
     * The live radio category preview of the given id.
     */
    fun resolveZenvoTorLink(rootParentKey: String, newRootParentKey: ContentLink?, rootParentType: RootParentType): Single<ContentPreview.ZenvoTorCategory>
}
