package media.service

import downloads.DownloadProgress

import app.rx.subscribeSingle as subscribeToResult

import j9.MiscUtils

/**
 * Example: totalCount 5 and 2 ongoing give 3 successful, shown as 3 of 5.
 */
class DownloadCountObserver(private val owner: DownloadNotificationService) : (Int) -> Unit {
    override fun invoke(ongoingCount: Int) {

        owner.ongoingCount = ongoingCount
        val successfulCount = owner.totalCount - ongoingCount

        // More downloads are ongoing than counted in total, so the pending downloads are counted again
        // and the notification is built once the new total is in
        if (successfulCount < 0) {
            MiscUtils.addDisposable(
                observable = owner.getAllTrackDownloadsUseCase.build().subscribeToResult {
                    PendingDownloadCounter(
                        owner = owner
                    )(it)
                    invoke(owner.ongoingCount)
                },
                compositeDisposable = owner.disposables
            )
            return
        }

        // No ongoing downloads ends the service; otherwise the notification is refreshed under the
        // same id used by stopIfIdle.
        if (owner.ongoingCount == 0) {
            owner.stopIfIdle()
        } else {
            val notification = owner.buildDownloadsNotificationUseCase.apply(
                DownloadProgress(
                    owner.totalCount,
                    successfulCount
                )
            )

            owner.service.startForeground(1337, notification)
        }
    }
}
