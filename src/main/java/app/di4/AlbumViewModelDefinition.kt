package app.di4

import app.albumpage.AlbumViewModel

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

import org.koin.core.definition.Definition

/**
 * Parameters are destructured by position: album link, breadcrumb, nullable parent title. A
 * different order or count fails at resolution. The breadcrumb is also passed on to resolve
 * pageViewTracker.
 */
internal val AlbumViewModelDefinition: Definition<AlbumViewModel> = {
    val (
        albumLink: ContentLink.Album,
        breadCrumb: AnalyticsNavigationBreadCrumb,
        parentTitle: String?,
    ) = it
    AlbumViewModel(
        albumLink = albumLink,
        parentTitle = parentTitle,
        zenvaLixConfig = get(),
        breadCrumb = breadCrumb,
        queueEventConsumer = get(),
        contextOptionClickedFactory = get(),
        removeFavouriteChecker = get(),
        errorStateFactory = get(),
        playableClickUseCase = get(),
        contentPagePlayUseCase = get(),
        favouriteToggleFlow = get(),
        albumLoader = get(),
        navigationStateProvider = get(),
        albumOfflineLookupSource = get(),
        downloadToggleUseCase = get(),
        pageViewTracker = get(parameters = BreadCrumbProvider(breadCrumb)),
        offlineButtonVisibilityProvider = get(),
    )
}
