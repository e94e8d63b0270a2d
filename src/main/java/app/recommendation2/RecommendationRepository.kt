/*
 * Implements ContentRepository as a pure delegate: each method forwards its arguments unchanged to
 * one injected loader and returns that loader's result, with the return type inferred from the
 * delegate. Calls that take a recommendation link each use their own loader. The five methods
 * taking a generic parentLink all go to the RecommendationApi in parentLoader. No state is held,
 * so calls have no required order.
 */
package app.recommendation2

import app.recommendation.loader.ContentLinkLoader
import app.recommendation.loader.DeeplinkSingleLoader
import app.recommendation.loader.DaldeNexLoader
import app.recommendation.loader.RecommendationSingleLoader
import app.recommendation.loader.RecommendationTitleLoader
import app.recommendation3.RecommendationApi
import app.recommendation3.RecommendationPreviewSource
import content.recommendation.ContentRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class RecommendationRepository(
    private val similarSource: RecommendationSingleLoader,
    private val collectionSource: DaldeNexLoader,
    private val recommendationItems: RecommendationTitleLoader,
    private val parentLinkSource: ContentLinkLoader,
    private val playlistSource: DeeplinkSingleLoader,
    private val recommendationLoader: RecommendationPreviewSource,
    private val parentLoader: RecommendationApi,
) : ContentRepository {

    override fun fetchRecommendationDetails(recommendationLink: ContentLink.Recommendation) =
        with(similarSource) { loadSingle(recommendationLink) }

    /**
     * pageIndex and the nullable rootParentId pass straight to loadPage; no range check or null
     * default is applied here.
     */
    override fun fetchDaldeNex(
        recommendationLink: ContentLink.Recommendation,
        pageIndex: Int, rootParentId: String?
    ) = with(collectionSource) { loadPage(recommendationLink, pageIndex, rootParentId) }

    override fun fetchRecommendationLyrics(
        recommendationLink: ContentLink.Recommendation, rootParentId: String?
    ) = with(recommendationItems) { loadTitle(recommendationLink, rootParentId) }

    override fun fetchParentLink(parentLink: ContentLink, rootParentId: String?) =
        with(parentLinkSource) { loadLink(parentLink, rootParentId) }

    /**
     * Passes the id, the nullable rootParentLink and rootParentType to loadByDeeplink in that
     * order.
     */
    override fun fetchPreviewForRoot(
        id: String,
        rootParentLink: ContentLink?,
        rootParentType: RootParentType
    ) = with(playlistSource) {
        loadByDeeplink(id, rootParentLink, rootParentType)
    }

    override fun fetchRecommendationPreview(recommendationLink: ContentLink.Recommendation) =
        with(recommendationLoader) { fetchPreview(recommendationLink) }

    /**
     * fetchLinkItem, fetchLinkDetails and fetchLinkPreview call fetchPlayable, fetchRecommendation
     * and fetchPreview. The names on the two sides differ, so match each method by its call rather
     * than by its name.
     */
    override fun fetchLinkItem(parentLink: ContentLink) = parentLoader.fetchPlayable(parentLink)

    override fun fetchLinkDetails(parentLink: ContentLink) =
        parentLoader.fetchRecommendation(parentLink)

    override fun fetchLinkPreview(parentLink: ContentLink) = parentLoader.fetchPreview(parentLink)

    override fun fetchLinkContent(parentLink: ContentLink, rootParentId: String?) =
        parentLoader.fetchPlayableCollection(parentLink, rootParentId)

    override fun fetchLinkInfo(parentLink: ContentLink, rootParentId: String?) =
        parentLoader.fetchCollection(parentLink, rootParentId)
}
