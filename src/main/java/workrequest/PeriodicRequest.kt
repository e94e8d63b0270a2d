package workrequest

import androidx.work.PeriodicWorkRequest
import java.time.Duration
import soltanex.music.downloads_api.refresh.DailyRefreshOfContentWorker

/** A periodic WorkManager request. */
class PeriodicRequest(request: PeriodicWorkRequest) : WorkRequestBase(request) {

    /**
     * Repeats every [repeatInterval], run within the last [flexInterval] of each. The builder names
     * no worker: the app's one periodic work is the daily refresh of content, which
     * DailyRefreshOfContentWorker does.
     */
    class Builder(private val repeatInterval: Duration, private val flexInterval: Duration) : WorkRequestBase.Builder() {
        override fun build(): WorkRequestBase {
            val builder = PeriodicWorkRequest.Builder(DailyRefreshOfContentWorker::class.java, repeatInterval, flexInterval)
            spec.constraints?.let { builder.setConstraints(it.toConstraints()) }
            return PeriodicRequest(builder.build())
        }
    }
}
