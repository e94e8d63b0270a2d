package app.di4

import app.albumpage.AlbumViewModel

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

import org.koin.core.definition.Definition

/**
 * Parameters are destructured by position: album link, breadcrumb, nullable highlighted track id. A
 * different order or count fails at resolution. The breadcrumb is also passed on to resolve
 * pageViewTracker.
 */
internal val AlbumViewModelDefinition: Definition<AlbumViewModel> = {
    val (
        albumLink: ContentLink.Album,
        breadCrumb: AnalyticsNavigationBreadCrumb,
        highlightContentId: String?,
    ) = it
    AlbumViewModel(
        albumLink = albumLink,
        query = highlightContentId,
        router = get(),
        breadCrumb = breadCrumb,
        contextMenuLauncher = get(),
        contextMenuUseCase = get(),
        favouriteAddUseCase = get(),
        errorMapper = get(),
        trackActionUseCase = get(),
        collectionPlayUseCase = get(),
        favouriteRemoveUseCase = get(),
        albumLoadUseCase = get(),
        scrollerUseCase = get(),
        albumRepository = get(),
        playAlbumUseCase = get(),
        playerDelegate = get(parameters = BreadCrumbProvider(breadCrumb)),
        highlightConsumer = get(),
    )
}
