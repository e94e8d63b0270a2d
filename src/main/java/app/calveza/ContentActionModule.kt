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
import app.contentcard.ContentCardMapper
import app.contentcard.DefaultContentCardMapper
import app.favourites2.ContentPreviewPlaylistHandler
import app.favourites2.ContentPreviewPlaylistUseCase
import contextmenu.model.ContextMenuFactory
import contextmenu.model.ContextMenuProvider
import contextmenu.model.ContextMenuType
import music.content_api.contentItem.ContentPreview
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import preview.PreviewViewModel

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
    // The context menu sheet: its view model, made from the tapped content and the menu's type
    // (ContextMenuFragment's parameters), its header card and its options.
    viewModel { (preview: ContentPreview, type: ContextMenuType) -> PreviewViewModel(androidContext(), preview, type, get(), get()) }
    factory<ContentCardMapper> { DefaultContentCardMapper(get()) }
    factory<ContextMenuItemsFunction> { GetContextMenuItemsUseCase(get(), get(), get(), get(), get(), get(), get()) }
    factory<ContextMenuProvider> { ContextMenuFactory(get(), get(), get(), get()) }
    factory<ContentPreviewPlaylistHandler> { ContentPreviewPlaylistUseCase(get(), get()) }
    factory<DownloadToggleUseCase> { OfflineDownloadManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
