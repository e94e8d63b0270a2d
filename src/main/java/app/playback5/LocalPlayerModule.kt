package app.playback5

import app.di10.ContextCacheDefinition
import app.di10.PlaybackQueueDefinition
import app.di10.ScheduleRepositoryDefinition
import app.di10.SearchDefinition
import app.di10.SongListFactory
import app.di10.TaskRepositoryDefinition
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.playback.actions.ShuffleStateSource
import app.playqueue.usecase.ClickToSoundStartTracer
import app.playqueue.usecase.PlayContentSource
import app.playqueue.usecase.PlayContentUseCase
import app.playqueue.usecase.PlayContentUseCaseImpl
import app.playqueue.usecase.QueueItemInserter
import app.playqueue.usecase.QueueUpdater
import app.recent.MyRecentTracksUseCase
import app.di18.QueueFactory
import music.queue.playqueue.PlayTracksUseCase
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module
import playback.queue.PlayTarget
import playback.queue.QueueTarget
import playback.queue.QuickPlayTarget
import playback.queue.ShuffleTarget
import playback.queue.TrackCollectionPlayer
import recents.RecentTracks
import playback.queue.QueuePlayer
import playback.state.PauseBuilder
import playback.state.StreamPauseHandler
import playback.state.StreamPauseMapper
import playbackcommands.PlaybackCommand
import playbackcommands.PlaybackSource
import player.PlaybackController
import player.control.MediaPlayerStateSource
import player.control.PlaybackStateSwitcher
import player.control.PlaybackStateUseCase
import player.control.PlaybackStateStream
import download.playback.DownloadAwareQueueSource
import download.playback.QueueSource
import playrequest.PlayContentHandler
import pm0.fromKoin
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings

/**
 * The local player engine (PlayContentHandler over the device that plays the queue) and the streams
 * of its state: the media player's steps, their playback result, and the result switched to the cast
 * player's while a cast session runs. Its play commands go to the play requests' pipeline. A live
 * radio's recent tracks are pulled from its stream while it plays (PlaybackRadioManager). A live
 * radio's stream plays on its own player (MediaPlaybackController, as playerModule binds it), after
 * the queue's playback is paused, and stops on it. The play requests' pipeline (PlayContentUseCase, which
 * PlayerInitializer runs from the start) opens each request's click-to-sound trace, makes a requested track collection
 * the queue (PlayTracksUseCase) and plays it.
 */
val localPlayerModule = module {
    single<PlaybackControls> { PlayContentHandler(get(), get<QueuePlayer>().player, get()) }
    factory<PlayContentHandler.CommandSink> {
        val requests = get<ZenvaLixSettings>()
        PlayContentHandler.CommandSink { command ->
            val play = command as PlaybackCommand.Play
            val position = if (play.shuffle) QueueAddPosition.Shuffle else QueueAddPosition.Index(play.index)
            val item = RenbeToQueueItem.Item((play.source as PlaybackSource.Single).playable)
            requests.accept(QueueAddAction.Add(item, position, AnalyticsNavigationBreadCrumb(play.origin, null, null, null, null), false))
        }
    }
    factory<MediaPlayerStateSource> { TaskRepositoryDefinition.fromKoin(this, it) }
    // A track that the device played to its end: the next track, or the same again with repeat track (TrackEndedSource).
    factory { PlaybackQueueDefinition.fromKoin(this, it) as ShuffleStateSource }
    factory<PlaybackStateUseCase> { ScheduleRepositoryDefinition.fromKoin(this, it) }
    // The play state once (the playback notification's session): the cast player's while a cast
    // session starts, else the local player's (app/di10's LyricsDefinition).
    factory<player.control.PlaybackStateSource> { PlaybackStateStream(get()) }
    factory<QueueSource> { DownloadAwareQueueSource(get(), get(), get()) }
    factory { SearchDefinition.fromKoin(this, it) as PlaybackStateSwitcher }
    single { ContextCacheDefinition.fromKoin(this, it) as PlaybackController }
    factory<StreamPauseMapper> { StreamPauseHandler(get(), get()) }
    factory { SongListFactory.fromKoin(this, it) as PauseBuilder }
    factory<PlayContentUseCase> { PlayContentUseCaseImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), QueueItemInserter(get(), get())) }
    factory<PlayContentSource> { ClickToSoundStartTracer(get()) }
    factory<QueueUpdater> {
        val player = get<PlayTarget>()
        object : QueueUpdater { override fun build() = player.build() }
    }
    factory { TrackCollectionPlayer(get()) } withOptions {
        bind<QueueTarget>()
        bind<QuickPlayTarget>()
        bind<ShuffleTarget>()
    }
    factory<PlayTracksUseCase> { QueueFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as PlayTracksUseCase }
    single { RecentTracks() }
    factory<MyRecentTracksUseCase> {
        val recent = get<RecentTracks>()
        object : MyRecentTracksUseCase { override fun fetch() = recent.items.toList() }
    }
}
