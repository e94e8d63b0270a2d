/*
 * Startup task that, on start, posts an action to the executor for SteadyStartupScope. That action
 * flat-maps the ClearMediaBuilder stream through WorkRequestMapper, which enqueues one
 * ClearMediaRxWorker request for each event. The builder is resolved lazily from Koin when the
 * posted action first runs.
 */
package app.startup.tasks

import android.app.Application
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import app.di.KoinScopeResolver
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.rx.subscribeCompletable
import downloads.bus.ClearMediaBuilder
import soltanex.music.downloads_api.work.ClearMediaRxWorker
import app.initializer.AppInitializer

class ClearMediaInitializer(val app: Application) : AppInitializer {

    private val scheduler = ScopedExecutor.create(DispatchScope.SteadyStartupScope)
    private final val builderLazy: ClearMediaBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, {
        KoinScopeResolver.getKoin(app).get(null, null)
    })

    override fun initialize() { }

    override fun start() {
        scheduler.postAction({
            subscribeCompletable(builderLazy.build().flatMapCompletable(WorkRequestMapper(this)))
        }, null)
    }

    override fun onLowMemory() { }

    override fun onTrimMemory(level: Int) { }

    /**
     * Stores the mode under KEY_CLEAR_MEDIA as the worker's input data. WorkRequestMapper passes 1
     * for QualityChanged and the worker's cache option for every other event.
     */
    internal fun buildClearMediaRequest(i: Int) : OneTimeWorkRequest {
        var data = Data.Builder().putInt("KEY_CLEAR_MEDIA", i).build()
        var builder = OneTimeWorkRequest.Builder(ClearMediaRxWorker::class.java)
        builder.setInputData(data)
        return builder.build()
    }
}
