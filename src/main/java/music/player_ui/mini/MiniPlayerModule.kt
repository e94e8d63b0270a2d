package music.player_ui.mini

import app.ads.AdSource
import app.crashlytics.LogUserActionLogger
import app.di13.FactoryStreamDefinition
import app.emptycheck.EmptyCheck
import app.emptycheck.EmptyCheckSource
import app.di18.DownloadCacheFactory
import app.di18.OfflineStoreFactory
import app.di13.ViewModelDefinitionA
import app.playqueue.command.PrepareTrackAction
import app.playqueue.command.PrepareTrackUseCase
import app.player.PlayerViewModel
import app.talverel.FavouriteToggle
import app.observe.Refresher
import app.observe.RefresherImpl
import chromecast.ChromecastViewModel
import music.queue.playqueue.QueueTracksSource
import playlistsync.PlaylistSyncSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pm0.fromKoin

/**
 * What the mini player takes and no loaded module binds: its view model (by the player screen's
 * definitions), the open-the-maxi-player request (nothing while the queue is empty and no live radio
 * plays), the swiped track's preparation, whether the queue is empty (once and as it changes, from the
 * queue store's changes), the user action trail that its clicks are logged to and its cast button's view
 * model (with the cast refresh request; the cast state machine, its other input, is out of the build).
 */
val miniPlayerModule = module {
    viewModel { ViewModelDefinitionA.fromKoin(this, it) as PlayerViewModel }
    factory { FactoryStreamDefinition.fromKoin(this, it) as FavouriteToggle }
    factory<PrepareTrackUseCase> { PrepareTrackAction(get(), get()) }
    factory<EmptyCheck> { OfflineStoreFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as EmptyCheck }
    factory<QueueTracksSource> {
        val store = get<PlaylistSyncSource>()
        object : QueueTracksSource { override fun build() = store.observeChanges() }
    }
    factory<EmptyCheckSource> { DownloadCacheFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as EmptyCheckSource }
    factory<AdSource> { LogUserActionLogger() }
    viewModel { ChromecastViewModel(get(), get()) }
    factory<Refresher> { RefresherImpl(get()) }
}
