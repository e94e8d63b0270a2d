package app.di26

import zenvalix.ZenvaLixSettings
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.RecommendationUseCase
import app.recommendations.RecommendationTracksUseCase as RecommendationContract

/**
 * Serves AllRalriNorAction. The contract comes first, then listener and settings; reordering would
 * break the positional constructor call.
 */
internal object SyncFactory : Function2<xm0.d_2, um0.a_2, RecommendationUseCase> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): RecommendationUseCase {
        return RecommendationUseCase(
            _this.a(null, RecommendationContract::class, null) as RecommendationContract,
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, ZenvaLixSettings::class, null) as ZenvaLixSettings
        )
    }
}
