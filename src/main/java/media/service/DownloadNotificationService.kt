/*
 * Callback that runs track downloads and the foreground download notification for a service. On
 * the first DownloadRequested intent it subscribes to the full download list, where
 * PendingDownloadCounter sets totalCount, and to the ongoing-count stream, where
 * DownloadCountObserver updates the notification or stops the service. Both subscriptions are kept
 * in disposables, which onDestroy clears. Every request then checks the caches and, if they can be
 * used, hands the item's download request to downloadManager unless its entry is already in state
 * 3. totalCount and ongoingCount are public mutable fields shared with those two helper classes.
 */
package media.service

import android.app.Service
import android.content.Intent

import track.stream.TrackStream as DownloadableTrack
import app.download.hls.BooleanProvider as CanUseCachesUseCase
import app.download.hls.DownloadRequestConverter as GetDownloadRequestForTrackUseCase
import app.downloads.queue.TrackDownloadsProvider as GetAllTrackDownloadsUseCase
import downloads.tracking.ObserveOngoingTrackDownloadCountUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable

import logging.ErrorLogger.log as reportException

import mediaservice.MediaServiceCallback
import downloads.DownloadNotificationAction
import downloads.DownloadProgress

import downloadnotification.DownloadNotificationFactory as BuildDownloadsNotificationUseCase

import app.rx.subscribeSingle as subscribeToResult
import app.rx.subscribeObservable as subscribeToUpdates

import j9.MiscUtils
import androidx.media3.exoplayer.offline.DownloadManager

class DownloadNotificationService(
    val service: Service,
    private val observeOngoingTrackDownloadCountUseCase: ObserveOngoingTrackDownloadCountUseCase,
    val getAllTrackDownloadsUseCase: GetAllTrackDownloadsUseCase,
    private val getDownloadRequestForTrackUseCase: GetDownloadRequestForTrackUseCase,
    private val downloadManager: DownloadManager,
    val buildDownloadsNotificationUseCase: BuildDownloadsNotificationUseCase,
    private val canUseCachesUseCase: CanUseCachesUseCase,
) : MediaServiceCallback {

    /**
     * Setup happens in onStartCommand on the first download request rather than in these lifecycle
     * hooks.
     */
    override fun onCreate() {
    }

    override fun onRebind() {
    }

    override fun onBind() {
    }

    override fun onTaskRemoved() {
    }

    override fun onStartCommand(flags: Int, intent: Intent?): Int? {
        // A null intent or a missing extra yields a null action, so nothing happens and only
        // START_STICKY is returned.
        val action = intent?.getParcelableExtra<DownloadNotificationAction>(
            "DownloadNotificationAction"
        )

        if (action is DownloadNotificationAction.DownloadRequested) {
            // Without this guard every request would add another pair of subscriptions to
            // disposables.
            if (started.not()) {
                // Sets totalCount once at start; DownloadCountObserver fetches the list again when
                // the ongoing count exceeds totalCount.
                MiscUtils.addDisposable(
                    observable = getAllTrackDownloadsUseCase.build().subscribeToResult(
                        PendingDownloadCounter(
                            owner = this
                        )
                    ),
                    compositeDisposable = disposables
                )

                // distinctUntilChanged makes the observer run only when the ongoing count actually
                // changes.
                MiscUtils.addDisposable(
                    observable = observeOngoingTrackDownloadCountUseCase.build().distinctUntilChanged()
                        .subscribeToUpdates(DownloadCountObserver(owner = this)),
                    compositeDisposable = disposables
                )

                downloadManager.e(false)

                started = true
            }

            /**
             * Downloads are only started while the caches can be used,
             * otherwise the problem is reported and the service stops if no downloads are ongoing.
             */
            if (canUseCachesUseCase.get()) {
                val downloadRequest = getDownloadRequestForTrackUseCase.apply(
                    DownloadableTrack(
                        trackId = action.itemID,
                        _streamUrl = action.isFullTrack,
                        isBroken = false
                    )
                )
                // A null state means the manager has no entry for this item id.
                val downloadState = (downloadManager.b as y4.a_2).c(action.itemID)

                //should establish a download (state 3 is a completed download)
                if (downloadState == null || downloadState.b != 3) {
                    // Three cases: no entry is only added; an entry not in state 3 goes through
                    // downloadManager.d first and is then added; an entry in state 3 is left
                    // alone.
                    if (downloadState != null && downloadState.b != 3) {
                        downloadManager.d(action.itemID)
                    }
                    downloadManager.f++
                    downloadManager.c.obtainMessage(
                        6,
                        0,
                        0,
                        downloadRequest
                    ).sendToTarget()
                }
            } else {
                reportException(
                    IllegalStateException(
                        "Downloads not performed because caches are invalid right now - await retry when system deems it possible"
                    )
                )

                // Stops the service only when no earlier downloads are still running.
                if (ongoingCount == 0) {
                    stopIfIdle()
                }
            }
        }

        // Returned for every intent, including ones without a DownloadRequested action, so the
        // system restarts the service after it is killed, passing a null intent.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        // clear disposes both subscriptions but keeps the composite usable for further additions.
        disposables.clear()
        downloadManager.e(true)
    }

    /**
     * Before setup has run, started is false and the service only stops itself. Otherwise a 0 of 0
     * progress notification is posted under the same id 1337 that DownloadCountObserver uses, and
     * is then removed along with foreground state.
     */
    fun stopIfIdle() {
        if (started) {
            service.startForeground(
                1337,
                buildDownloadsNotificationUseCase.apply(
                    DownloadProgress(
                        0,
                        0
                    )
                )
            )
            service.stopForeground(
                true
            )
        }
        service.stopSelf()
    }

    /**
     * Holds the list and count subscriptions; public so DownloadCountObserver can add its re-count
     * subscription.
     */
    val disposables = CompositeDisposable()
    private var started = false
    /**
     * Number of downloads not COMPLETED in the last fetched list.
     */
    var totalCount = 0
    /**
     * Last value from the ongoing-count stream; zero means idle.
     */
    var ongoingCount = 0
}
