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
import org.koin.dsl.module

/**
 * Koin resolves each get() by the constructor's parameter type when a definition is first
 * requested, so the order of these lines does not matter.
 */
val module: Module = module {
    factory { RecommendationPlayableUseCase(get()) }
    factory { RecommendationLoaderUseCase(get()) }
    factory { RecommendationCollectionUseCase(get()) }
    // This is the only single. One ContentRepository is shared by every dependent in this Koin
    // context, while each factory builds a fresh instance on every get().
    single { ContentRepository(get()) }
    factory { RecommendationSingleLoader(get()) }
    factory { RecommendationPreviewSource(get()) }
    factory { DaldeNexLoader(get()) }
    factory { RecommendationTitleLoader(get()) }
    factory { RecommendationApi(get()) }
    factory { ContentLinkLoader(get()) }
    factory { ContentLinkUseCase(get()) }
    factory { CollectionPageUseCase(get()) }
    factory { ContentLinkDetailUseCase(get()) }
    factory { CollectionPageItemsUseCase(get()) }
    factory { DeeplinkSingleLoader(get()) }
    factory { RecommendationTracksUseCase(get()) }
    factory { RecommendationPreviewUseCase(get()) }
    factory { ContentLinkPlayableUseCase(get()) }
    factory { CollectionPageRequestUseCase(get()) }
}
