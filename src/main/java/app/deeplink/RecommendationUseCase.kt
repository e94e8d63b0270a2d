/*
 * Looks up a RecommendationDeeplink's id through RecommendationTracksUseCase and passes the link
 * to RecommendationMapper for navigation and optional queueing. ignoreElement then drops the
 * mapper's Unit result.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import app.recommendation.RecommendationLinkRequest
import app.recommendations.RecommendationTracksUseCase
import zenvalix.ZenvaLixSettings

class RecommendationUseCase(
    val repository: RecommendationTracksUseCase,
    val navigator: NavigateToContentPageListener,
    val playbackLauncher: ZenvaLixSettings,
) : RecommendationAction {
    override fun map(params: Deeplink.RecommendationDeeplink) = repository.map(RecommendationLinkRequest(
        id = params.recommendationId
    )).map(RecommendationMapper(this, params)).ignoreElement()
}
