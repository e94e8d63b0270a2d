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
import lyrics.loading.LyricsConsumer
import lyrics.loading.LyricsSink
import app.offlinedownload.OfflineDownloadManager
import app.playqueue.addtracks.AddTracksWithToastUseCase
import app.playqueue.addtracks.AddTracksWithToastUseCaseImpl
import music.content_ui.edit_playlist.PlaylistObserver
import music.content_ui.edit_playlist.PlaylistObserverImpl
import music.content_ui.edit_playlist.PlaylistSource
import contextmenu.loader.ContextMenuLoader
import contextmenu.loader.ContextMenuLoaderFunction
import org.koin.dsl.module

/**
 * The context menu's option handler (ContentActionHandler) and what it takes, as app/di17's and
 * app/di/modules3's definitions build them (those modules are out of the build).
 */
val contentActionModule = module {
    factory<ContextOptionClickedFactory> {
        ContentActionHandler(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory<AddTracksWithToastUseCase> { AddTracksWithToastUseCaseImpl(get(), get()) }
    factory<AddContentItemToFavouriteFlow> { AddContentItemToFavouriteSingleFlow(get(), get()) }
    factory<RemoveFavouriteChecker> { RemoveFavouriteSingleFlow(get(), get(), get()) }
    factory<NavigateToContentPageUseCase> { NavigateToContentPageCompletable(get(), get(), get()) }
    factory<ShareRequestConsumer> { ShareContentItemHandler(get(), get()) }
    factory<ShareUrlConsumer> { ShareUrlIntentHandler(get(), get()) }
    // One stream, which the playlist editor reads.
    single { PlaylistSource() }
    factory<PlaylistObserver> { PlaylistObserverImpl(get()) }
    factory<ContextMenuLoaderFunction> { ContextMenuLoader(get()) }
    factory<CalveZaResourceProvider> { ContextMenuErrorToast(get()) }
    factory<UserSessionInfo> { ContextOptionNavigator(get(), get()) }
    factory<LyricsConsumer> { LyricsSink(get()) }
    factory<DownloadToggleUseCase> { OfflineDownloadManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
