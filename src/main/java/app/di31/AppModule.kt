/*
 * Registers the recommendation, content-link and collection-page dependencies with Koin, binding
 * each requested interface to an object whose fromKoin builds the instance. Every binding passes
 * the current Koin scope (this) and the caller's injection parameters (it) straight through, so
 * any parameters given to get or inject reach fromKoin unchanged. All bindings except
 * ContentRepository are factories, so each lookup gets a new instance; ContentRepository is the
 * only single, so one instance is shared by every lookup in the container.
 */
package app.di31

import app.recommendation.loader.ContentLinkLoader
import app.recommendation.loader.DeeplinkSingleLoader
import app.recommendation.loader.DaldeNexLoader
import app.recommendation.loader.RecommendationSingleLoader
import app.recommendation.loader.RecommendationTitleLoader
import app.recommendation3.RecommendationApi
import app.recommendation3.RecommendationPreviewSource
import app.recommendations.CollectionPageItemsUseCase
import app.recommendations.CollectionPageRequestUseCase
import app.recommendations.CollectionPageUseCase
import app.recommendations.ContentLinkDetailUseCase
import app.recommendations.ContentLinkPlayableUseCase
import app.recommendations.ContentLinkUseCase
import app.recommendations.RecommendationCollectionUseCase
import app.recommendations.RecommendationLoaderUseCase
import app.recommendations.RecommendationPlayableUseCase
import app.recommendations.RecommendationPreviewUseCase
import app.recommendations.RecommendationTracksUseCase
import content.recommendation.ContentRepository
import org.koin.core.module.Module
import pm0.fromKoin
import org.koin.dsl.module

/**
 * Bindings are keyed by the type in angle brackets, so consumers must request the interface type,
 * not whatever concrete class fromKoin returns.
 */
val module: Module = module {
    // factory runs its lambda on every resolution, so two injections of
    // RecommendationPlayableUseCase get two separate objects.
    factory<RecommendationPlayableUseCase> { PodcastFavoriteFactory.fromKoin(this, it) }
    factory<RecommendationLoaderUseCase> { PodcastRecommendationFactory.fromKoin(this, it) }
    factory<RecommendationCollectionUseCase> { PodcastStatsFactory.fromKoin(this, it) }
    // single creates the repository lazily on the first request and reuses it afterwards, so only
    // the parameters passed on that first request ever reach fromKoin.
    single<ContentRepository> { PodcastServiceDefinition.fromKoin(this, it) }
    factory<RecommendationSingleLoader> { PodcastDetailFactory.fromKoin(this, it) }
    factory<RecommendationPreviewSource> { PodcastSettingsFactory.fromKoin(this, it) }
    factory<DaldeNexLoader> { PodcastLibraryFactory.fromKoin(this, it) }
    factory<RecommendationTitleLoader> { PodcastNotificationFactory.fromKoin(this, it) }
    factory<RecommendationApi> { PodcastShareFactory.fromKoin(this, it) }
    factory<ContentLinkLoader> { PodcastPlayerFactory.fromKoin(this, it) }
    factory<ContentLinkUseCase> { PodcastDownloadFactory.fromKoin(this, it) }
    factory<CollectionPageUseCase> { PodcastEpisodeFactory.fromKoin(this, it) }
    factory<ContentLinkDetailUseCase> { PodcastSubscriptionFactory.fromKoin(this, it) }
    factory<CollectionPageItemsUseCase> { PodcastPlaybackFactory.fromKoin(this, it) }
    factory<DeeplinkSingleLoader> { PodcastChannelFactory.fromKoin(this, it) }
    factory<RecommendationTracksUseCase> { PodcastQueueFactory.fromKoin(this, it) }
    factory<RecommendationPreviewUseCase> { PodcastSearchFactory.fromKoin(this, it) }
    factory<ContentLinkPlayableUseCase> { PodcastOfflineFactory.fromKoin(this, it) }
    factory<CollectionPageRequestUseCase> { PodcastHistoryFactory.fromKoin(this, it) }
}
