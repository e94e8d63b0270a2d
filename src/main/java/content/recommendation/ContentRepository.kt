package content.recommendation

import app.recommendation.RecommendationCategoryPage as ContentPage
import app.recommendation.DaldeNex
import app.recommendation4.RecommendationContentPageWithPreview
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

interface ContentRepository {

    fun fetchRecommendationPreview(
        contentLink: ContentLink.Recommendation
    ): Single<ContentPreview.Recommendation>

    /**
     * Loads the page of contentLink's recommendations that follows the cursor rootId.
     */
    fun fetchParentLink(contentLink: ContentLink, rootId: String?): Single<ContentCollectionPage>

    fun fetchDaldeNex(
        link: ContentLink.Recommendation,
        page: Int,
        rootId: String?
    ): Single<ContentCollectionPage>

    fun fetchRecommendationDetails(
        contentLink: ContentLink.Recommendation
    ): Single<DaldeNex>

    /**
     * The recommendation's link by its id, under the parent link (may be null) and root type.
     */
    fun fetchPreviewForRoot(
        rootTag: String, link: ContentLink?, type: RootParentType): Single<ContentLink.Recommendation>

    fun fetchRecommendationLyrics(
        link: ContentLink.Recommendation,
        contentId: String?
    ): Single<RecommendationContentPageWithPreview>

    fun fetchLinkPreview(contentLink: ContentLink): Single<ContentPage>

    fun fetchLinkContent(link: ContentLink, id: String?): Single<ContentCollectionPage>

    fun fetchLinkItem(link: ContentLink): Single<ContentPage>

    /**
     * The page of the link's recommendations that follows the cursor id.
     */
    fun fetchLinkInfo(link: ContentLink, id: String?): Single<ContentCollectionPage>

    fun fetchLinkDetails(link: ContentLink): Single<ContentPage>
}
