/*
 * Starts report syncing and holds the provider, store and context that the other mappers read.
 * When offline mode is ON, build completes at once; otherwise it starts the fetch, enqueue and
 * repeat chain.
 */
package reporting.playback

import android.content.Context
import io.reactivex.rxjava3.core.Completable
import music.settings_api.data.SettingsConstant.OfflineMode
import playbackstore.PlaybackStore
import app.settings.usecase.SettingValueSource

class SyncProviderImpl(
    val reportProvider: RenvaNorProvider,
    val context: Context,
    val store: PlaybackStore,
    val offlineMode: SettingValueSource<OfflineMode.Mode>
) : SyncCompletableProvider {

    // Enqueues uploads of the stored reports one after another unless offline mode is on
    override fun build(): Completable =
        if (offlineMode.get(OfflineMode) == OfflineMode.Mode.ON) {
            Completable.complete()
        } else {
            // The offline check runs when build is called, not on subscription, so a Completable
            // built while online still runs this chain.
            reportProvider.build()
                .flatMap(ReportFetchMapper(this))
                .flatMapCompletable(SyncOrFetchMapper(this))
        }
}
