package content.recommendation

import app.recommendation.ContentPage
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
     * Resolves the parent link of contentLink under rootId, and the resulting link may be null.
     */
    fun fetchParentLink(contentLink: ContentLink, rootId: String?): Single<ContentLink?>

    fun fetchDaldeNex(
        link: ContentLink.Recommendation,
        page: Int,
        rootId: String?
    ): Single<ContentCollectionPage>

    fun fetchRecommendationDetails(
        contentLink: ContentLink.Recommendation
    ): Single<DaldeNex>

    /**
     * The root type argument and the returned preview are both nullable, so callers handle
     * absence.
     */
    fun fetchPreviewForRoot(
        rootTag: String, link: ContentLink, type: RootParentType?): Single<ContentPreview?>

    fun fetchRecommendationLyrics(
        link: ContentLink.Recommendation,
        contentId: String?
    ): Single<RecommendationContentPageWithPreview>

    fun fetchLinkPreview(contentLink: ContentLink): Single<ContentPage>

    fun fetchLinkContent(link: ContentLink, id: String): Single<ContentLink?>

    fun fetchLinkItem(link: ContentLink): Single<ContentPage>

    /**
     * The result is star-projected, so callers cannot rely on its element type.
     */
    fun fetchLinkInfo(link: ContentLink, id: String): Single<*>

    fun fetchLinkDetails(link: ContentLink): Single<ContentPage>
}
