/*
 * Decides which of albums, artists and tracks are due for a full refresh, and streams the verdicts
 * as lists. While the synced flag is true, two streams are merged. One is a check every minute
 * that compares each configured interval with the time since its stored refresh date. The other is
 * the album status source, with each status wrapped in a one-item list. Each new flag value
 * replaces the previous merged stream, and a false flag emits nothing until the next true.
 */
package app.sync

import app.data.sync.DeltaTokenType
import favoritestate.FavoriteState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import librarystate.FavoriteStateUseCase
import librarystate.LibraryStateUseCase
import music.settings_api.data.SettingsConstant
import rxinterop.RxUseCases
import settingsmodel.SettingEntry
import settingsusecase.GetSettingUseCase
import settingsusecase.SetSettingUseCase
import syncdomain.AlbumRefreshIntervalUseCase
import syncdomain.ArtistRefreshIntervalUseCase
import syncdomain.TrackRefreshIntervalUseCase
import syncmodel.RefreshStatus
import timeutil.TimeSpan
import java.util.Optional
import java.util.concurrent.TimeUnit

class RefreshStatusSource(
    val statusSource: AlbumStatusSource,
    val libraryStream: LibraryStateUseCase,
    val favoriteStream: FavoriteStateUseCase,
    val lastSyncTimes: GetSettingUseCase<Double>,
    val syncTimeStore: SetSettingUseCase<Double>,
    val albumFetcher: AlbumRefreshIntervalUseCase,
    val artistFetcher: ArtistRefreshIntervalUseCase,
    val trackFetcher: TrackRefreshIntervalUseCase,
) : RefreshListSource {

    override fun build(): Observable<List<RefreshStatus>> {
        // Fires at once, then every 60 000 ms. Each tick fetches all three intervals, and a failed
        // fetch counts as no interval.
        val syncCheckTrigger = Observable
            .interval(0, 60000, TimeUnit.MILLISECONDS)
            .flatMap {
                Single.zip(
                    albumFetcher.build().onErrorReturn { Optional.empty() },
                    artistFetcher.build().onErrorReturn { Optional.empty() },
                    trackFetcher.build().onErrorReturn { Optional.empty() },
                    TripleCombiner,
                ).toObservable()
            }
            .map {
                // The order must match TripleCombiner's slots: album first, artist second, track
                // third.
                listOf(
                    shouldRefresh(SettingsConstant.FullRefreshAlbumDate, it.first, DeltaTokenType.DELTA_TOKEN_ALBUMS),
                    shouldRefresh(SettingsConstant.FullRefreshArtistDate, it.second, DeltaTokenType.DELTA_TOKEN_ARTISTS),
                    shouldRefresh(SettingsConstant.FullRefreshTrackDate, it.third, DeltaTokenType.DELTA_TOKEN_TRACKS),
                )
            }
            .flatMap(ListToObservableFunction)
        // Wrapping gives album statuses the same list type as the timed checks, so both can merge.
        val fullSync = statusSource.build()
            .map(WrapItemFunction)
        // The library stream and the favourite state both feed the flag, and either may switch the
        // streams on or off.
        val isSyncedTrigger = Observable.merge(
            RxUseCases.toSingle(libraryStream).toObservable(),
            favoriteStream.build().map(IsSyncedPredicate)
        )
        // switchMap disposes the old merged stream on every flag, so each true restarts the timer
        // from its immediate first tick.
        return isSyncedTrigger
            .switchMap(RefreshSwitchFunction(fullSync, syncCheckTrigger))
    }

    // Compares the configured interval (hours) with the time since the stored refresh date.
    private fun shouldRefresh(
        constant: SettingsConstant,
        optional: Optional<*>,
        type: DeltaTokenType
    ): RefreshStatus {
        val lastSync = lastSyncTimes.get(constant)
        val timeStore = syncTimeStore
        // Due needs a stored date above 0, a fetched interval, and whole elapsed hours reaching
        // it. For example, 612 000 000 ms / 3 600 000 = 170, and an interval of 168 ≤ 170, so the
        // verdict is Due.
        return if (lastSync > 0.0 && optional.isPresent) {
            val syncElapse = TimeSpan.ofMillis(System.currentTimeMillis() - lastSync)
            if ((optional.get() as Number).toInt() <= (syncElapse / 3600000).toInt()) {
                // Resetting the date to now makes the next Due wait a full interval again.
                timeStore.accept(SettingEntry(constant, System.currentTimeMillis().toDouble()))
                RefreshStatus.Due(type)
            } else {
                RefreshStatus.NotDue(type)
            }
        } else {
            // With no stored date or no interval, the date is set to now and the verdict is
            // NotDue. A fetch that keeps failing therefore pushes the date forward every tick.
            timeStore.accept(SettingEntry(constant, System.currentTimeMillis().toDouble()))
            RefreshStatus.NotDue(type)
        }
    }

    /**
     * Maps each flag to the merged streams, or to an empty stream that completes at once and
     * leaves switchMap idle until the next flag.
     */
    class RefreshSwitchFunction(
        val statusUpdates: Observable<List<RefreshStatus>>,
        val refreshChecks: Observable<List<RefreshStatus>>
    ) : Function<Any, Observable<List<RefreshStatus>>> {

        override fun apply(isSynced: Any): Observable<List<RefreshStatus>> {
            return if (isSynced as Boolean) {
                Observable.merge(statusUpdates, refreshChecks)
            } else {
                Observable.empty()
            }
        }

    }

    object WrapItemFunction : Function<Any, List<RefreshStatus>> {

        override fun apply(it: Any): List<RefreshStatus> {
            val item = it as RefreshStatus
            return listOf(item)
        }

    }

    /**
     * Only FirstVariant counts as synced, and every other favourite state pauses both streams.
     */
    object IsSyncedPredicate : Function<Any, Boolean> {

        override fun apply(it: Any): Boolean {
            val item = it as FavoriteState
            return item == FavoriteState.FirstVariant
        }

    }

    /**
     * Wraps the list in a one-item Observable, so flatMap passes each tick's list through as is.
     */
    object ListToObservableFunction : Function<List<RefreshStatus>, Observable<List<RefreshStatus>>> {

        override fun apply(it: List<RefreshStatus>): Observable<List<RefreshStatus>> {
            return Observable.just(it)
        }

    }

    /**
     * 7 × 86 400 000 = 604 800 000 ms, divided by 3 600 000, gives 168.
     */
    companion object {

        // Seven days, expressed in whole hours.
        @JvmField
        val REFRESH_INTERVAL_HOURS = (TimeSpan.ofMillis(7.0 * 86400000) / 3600000).toInt()

    }

}
