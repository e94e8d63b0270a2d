package app.startup.tasks

import androidx.work.WorkManager
import downloads.events.DownloadEvents
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.work.ClearMediaRxWorker

class WorkRequestMapper(private val owner: ClearMediaInitializer) : Function<DownloadEvents, Completable> {
    override fun apply(it: DownloadEvents): Completable {
        // Enqueues a worker that clears stored media for the received event
        return Completable.fromAction {
            // Mode 1 means QualityChanged. Every other event gives the cache records step. Each event
            // enqueues its own request, so repeated events enqueue repeated workers.
            val mode = if (it is DownloadEvents.QualityChanged) 1 else ClearMediaRxWorker.OPTION_CACHE
            WorkManager.getInstance(owner.app).enqueue(owner.buildClearMediaRequest(mode))
        }
    }
}
