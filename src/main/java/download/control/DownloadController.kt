/*
 * Re-evaluates whether downloads should stop whenever sync, network or settings streams report
 * something relevant. Every trigger calls refresh, which publishes NotStopped on statusSubject and
 * pushes a value into changeSubject. That subject is observed on the io scheduler, combined
 * through h_2 with intentionSource's stop signals, and each signal is mapped by downloadRepo into
 * downloads that StopDownloadsMapper turns into a QueueTransitionHandler run. All subscriptions
 * are made in init, so the controller starts reacting as soon as it is constructed.
 */
package download.control

import app.downloads.offline.StopDownloadPolicy
import app.downloads.offline.StopSignalSource
import app.downloads.signal.StopDownloadOutcome
import app.mapping.ConnectionState
import app.mapping.ConnectionTypeBuilder
import app.mapping.NetworkStateBuilder
import app.rx.subscribeCompletable
import app.rx.subscribeObservable
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource
import app.settings.flag.BooleanSource
import app.sync.ArtistStatusSource
import downloadnotification.DownloadNotificationCanceller
import io.reactivex.rxjava3.internal.operators.mixed.h_2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers
import music.settings_api.data.SettingsConstant

class DownloadController(
    private val downloadRepo: StopDownloadPolicy,
    private val trackStateSource: ArtistStatusSource,
    private val intentionSource: StopSignalSource,
    internal val settingsStore: DownloadNotificationCanceller,
    private val networkStateSource: BooleanSource,
    private val networkStateStream: NetworkStateBuilder,
    private val downloadingIntention: SettingValueSource<SettingsConstant.DownloadingProcess.DownloadingIntention>,
    connectionTypeBuilder: ConnectionTypeBuilder,
    mobileDataSettings: KeySettingStreamSource<SettingsConstant.MobileData.Mode>
) : ChangeListener {

    /**
     * Starts as Stopped, and because it is a BehaviorSubject a late subscriber receives the latest
     * outcome at once.
     */
    internal val statusSubject by lazy {
        BehaviorSubject.createDefault<StopDownloadOutcome>(StopDownloadOutcome.Stopped)
    }

    /**
     * A PublishSubject keeps no value, so each refresh is delivered only to the pipeline
     * subscribed at that moment.
     */
    private val changeSubject by lazy {
        PublishSubject.create<Boolean>()
    }

    // The first delta status always counts as a change
    private var skipFirstChange = true

    init {
        // The flag is a plain field read and cleared inside map, so only the first status after
        // construction is forced to true.
        val changes = trackStateSource.build()
            .map { myMusicDeltaStatus ->
                if (skipFirstChange) {
                    skipFirstChange = false
                    true
                } else {
                    // Later statuses refresh only if the sync changed something; an empty change
                    // list never refreshes.
                    myMusicDeltaStatus.items.isNotEmpty()
                }
            }

        subscribeObservable(changes) { changesHasOccurred ->
            if (changesHasOccurred) {
                refresh()
            }
        }

        // Any emission from these streams triggers a refresh, whatever its value.
        subscribeObservable(networkStateSource.build()) { refresh() }

        subscribeObservable(connectionTypeBuilder.build()) { refresh() }

        subscribeObservable(mobileDataSettings.observe(SettingsConstant.Key.MOBILE_DATA)) { refresh() }

        // Refreshes only when the intention is RUN_WHEN_POSSIBLE and the state is CONNECTED or
        // UNKNOWN; for example, any other state, or CONNECTED with a different intention, is
        // ignored.
        subscribeObservable(networkStateStream.build()) { networkState ->
            if (
                downloadingIntention.get(SettingsConstant.DownloadingProcess) ==
                SettingsConstant.DownloadingProcess.DownloadingIntention.RUN_WHEN_POSSIBLE &&
                (networkState == ConnectionState.CONNECTED || networkState == ConnectionState.UNKNOWN)
            ) {
                refresh()
            }
        }

        // Switching to Schedulers.io() means the stop-signal work runs off the caller's thread,
        // after refresh has already returned.
        val stream =
            h_2(
                changeSubject
                    .hide()
                    .observeOn(Schedulers.io())
            ) {
                intentionSource.build()
            }
                .flatMapCompletable { stopDownloadsSignal ->
                    downloadRepo.map(stopDownloadsSignal)
                        .flatMapCompletable(StopDownloadsMapper(this))
                }

        // Subscribing here is what activates the whole change pipeline.
        subscribeCompletable(stream)
    }

    override fun refresh() {
        // The status is set to NotStopped before the change is pushed.
        statusSubject.onNext(StopDownloadOutcome.NotStopped)
        // Each call emits exactly one change, so two quick refreshes push two values through the
        // pipeline.
        changeSubject.onNext(true)
    }
}
