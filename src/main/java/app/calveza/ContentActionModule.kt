/*
 * Declares Koin factory definitions that bind each context-menu interface to an implementation.
 * Because each one is a factory, every lookup builds a new instance. Each get() argument is
 * resolved by its parameter type from the same container at the moment the definition is used, so
 * every dependency needs a definition somewhere in the graph.
 */
package app.calveza

import app.contentnavigation.NavigateToContentPageCompletable
import app.contentnavigation.NavigateToContentPageUseCase
import app.favourites2.AddContentItemToFavouriteFlow
import app.favourites2.AddContentItemToFavouriteSingleFlow
import app.favourites2.RemoveFavouriteChecker
import app.favourites2.RemoveFavouriteSingleFlow
import app.favourites2.ShareContentItemHandler
import app.favourites2.ShareRequestConsumer
import app.favourites2.ShareUrlConsumer
import app.favourites2.ShareUrlIntentHandler
import app.offlinedownload.DownloadToggleUseCase
import app.resources.CalveZaResourceProvider
import app.resources.ContextMenuErrorToast
import app.session.ContextOptionNavigator
import app.session.UserSessionInfo
import app.offlinedownload.OfflineDownloadManager
import app.playqueue.addtracks.AddTracksWithToastUseCase
import app.playqueue.addtracks.AddTracksWithToastUseCaseImpl
import contextmenu.loader.ContextMenuLoader
import contextmenu.loader.ContextMenuLoaderFunction
import app.favourites2.ContentPreviewPlaylistHandler
import app.favourites2.ContentPreviewPlaylistUseCase
import org.koin.dsl.module

/**
 * What the context menu's option handler (ContentActionHandler, made by app/di/modules3's module)
 * takes, as app/di17's definitions build them (that module is out of the build).
 */
val contentActionModule = module {
    // The handler that app/di/modules3's module makes, under the name that the view models ask for.
    factory<ContextOptionClickedFactory> { get<ContentActionHandler>() }
    // Callers ask for the interface named in the type parameter and never see the implementation
    // class.
    factory<AddTracksWithToastUseCase> { AddTracksWithToastUseCaseImpl(get(), get()) }
    factory<AddContentItemToFavouriteFlow> { AddContentItemToFavouriteSingleFlow(get(), get()) }
    factory<RemoveFavouriteChecker> { RemoveFavouriteSingleFlow(get(), get(), get()) }
    factory<NavigateToContentPageUseCase> { NavigateToContentPageCompletable(get(), get(), get()) }
    factory<ShareRequestConsumer> { ShareContentItemHandler(get(), get()) }
    factory<ShareUrlConsumer> { ShareUrlIntentHandler(get(), get()) }
    factory<ContextMenuLoaderFunction> { ContextMenuLoader(get()) }
    // The names do not match, but lookups go by the declared type, so a request for
    // CalveZaResourceProvider yields a ContextMenuErrorToast.
    factory<CalveZaResourceProvider> { ContextMenuErrorToast(get()) }
    // In the same way, a request for UserSessionInfo yields a ContextOptionNavigator.
    factory<UserSessionInfo> { ContextOptionNavigator(get(), get()) }
    factory<ContentPreviewPlaylistHandler> { ContentPreviewPlaylistUseCase(get(), get()) }
    // All nine arguments are resolved by type. A missing definition for any of them fails only
    // when this factory is first requested, not when the module loads.
    factory<DownloadToggleUseCase> { OfflineDownloadManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
