/*
 * Registers Koin definitions that bind interfaces for context menus, content actions, playback and
 * queue events, lyrics loading and playlist editing to concrete classes, plus two screen view
 * models. Each get() is filled when the definition is resolved, using the definition that matches
 * the constructor parameter type at that position. Definitions declared with single keep one
 * instance per Koin container, while factory builds a new instance on every request. Declaration
 * order inside the block does not matter, because nothing is built until it is first requested.
 */
package app.di.modules3

import addtoplaylist.args.AddToPlaylistArgs
import app.addtoplaylist2.AddToPlaylistObservable
import app.addtoplaylist2.AddToPlaylistViewModel
import app.calveza.ContentActionHandler
import app.calveza.ContentActionHandlerImpl
import app.calveza.ContextMenuItemsFunction
import app.calveza.ContextOptionClickHandler
import app.calveza.ContextOptionClickedConsumer
import app.calveza.ContextOptionClickedSupplier
import app.calveza.ContextOptionClickedSupplierImpl
import app.calveza.GetContextMenuItemsUseCase
import app.calveza.PlaybackEventConsumer
import app.calveza.PlaybackEventHandler
import app.calveza.PlaybackEventSupplier
import app.calveza.PlaybackEventSupplierImpl
import app.calveza.QueueEventConsumer
import app.calveza.QueueEventHandler
import app.calveza.QueueEventSupplier
import app.calveza.QueueEventSupplierImpl
import app.contentcard.ContentCardMapper
import app.contentcard.DefaultContentCardMapper
import app.contentevents.ContextOptionClickedBus
import app.contentevents.PlaybackEventBus
import app.contentevents.QueueEventBus
import contextmenu.model.ContextMenuFactory
import contextmenu.model.ContextMenuProvider
import contextmenu.model.ContextMenuSource
import lyrics.loading.LyricsConsumer
import lyrics.loading.LyricsExecutor
import lyrics.loading.LyricsSink
import lyrics.loading.LyricsSourceAdapter
import lyrics.loading.LyricsSourceBuilder
import lyrics.loading.LyricsUseCase
import music.content_api.contentItem.ContentPreview
import music.content_ui.edit_playlist.PlaylistFactory
import music.content_ui.edit_playlist.PlaylistFactoryImpl
import music.content_ui.edit_playlist.PlaylistObserver
import music.content_ui.edit_playlist.PlaylistObserverImpl
import music.content_ui.edit_playlist.PlaylistSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import playlist2.PlaylistDeleter
import playlist2.PlaylistDeletionUseCase
import preview.PreviewViewModel

/**
 * Dependency definitions for content actions and the screens using them.
 */
val appModule = module {

    factory<ContextMenuProvider> {
        ContextMenuFactory(get(), get(), get(), get())
    }

    factory<ContextMenuItemsFunction> {
        GetContextMenuItemsUseCase(get(), get(), get(), get(), get(), get(), get(), get())
    }

    // The preview and source come in as injection parameters, so callers must pass them in this
    // order. The other three arguments are resolved from the container.
    viewModel { (preview: ContentPreview, source: ContextMenuSource) ->
        PreviewViewModel(
            get(),
            preview,
            source,
            get(),
            get()
        )
    }

    // Only args comes from the caller. The remaining eleven dependencies are resolved from the
    // module graph.
    viewModel { (args: AddToPlaylistArgs) ->
        AddToPlaylistViewModel(
            args,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // The click consumer, the click supplier and the click bus are all singles, so every component
    // that injects one of them shares the same instance.
    single<ContextOptionClickedConsumer> { ContextOptionClickHandler(get()) }

    single<ContextOptionClickedSupplier> { ContextOptionClickedSupplierImpl(get()) }

    single { ContextOptionClickedBus() }

    // As with click events, the playback and queue suppliers, handlers and buses below are singles
    // shared across all injection points.
    single<PlaybackEventSupplier> { PlaybackEventSupplierImpl(get()) }

    single<PlaybackEventConsumer> { PlaybackEventHandler(get()) }

    single { PlaybackEventBus() }

    single<QueueEventConsumer> { QueueEventHandler(get()) }

    single<QueueEventSupplier> { QueueEventSupplierImpl(get()) }

    single { QueueEventBus() }

    // As a factory, this builds a new handler with fifteen freshly resolved arguments on every
    // request. Any of those arguments that are singles are still shared.
    factory<ContentActionHandler> {
        ContentActionHandlerImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<PlaylistDeleter> {
        PlaylistDeletionUseCase(get(), get(), get())
    }

    // As a single, every injection point receives the same observable instance.
    single { AddToPlaylistObservable() }

    factory<LyricsConsumer> { LyricsSink(get()) }

    factory<LyricsSourceBuilder> { LyricsSourceAdapter(get()) }

    factory<LyricsExecutor> { LyricsUseCase(get(), get()) }

    // One PlaylistSource exists per container, while the playlist factory and observer definitions
    // below produce new instances on each request.
    single { PlaylistSource() }

    factory<PlaylistFactory> {
        PlaylistFactoryImpl(get())
    }

    factory<PlaylistObserver> {
        PlaylistObserverImpl(get())
    }

    factory<ContentCardMapper> { DefaultContentCardMapper(get()) }
}
