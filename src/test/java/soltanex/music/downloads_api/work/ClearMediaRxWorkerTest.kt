/*
 * Runs the clear-media worker directly against a fresh Koin module whose two builders append a
 * label to cleared when their Completable runs. The order of the labels therefore shows which
 * clearing ran and in what order. Each test starts Koin inside run, and the After hook stops it
 * again.
 */
package soltanex.music.downloads_api.work

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.download.hls.CompletableBuilder
import cacherecords.CacheRecordsBuilder
import io.reactivex.rxjava3.core.Completable
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The clear-media worker clears what its option names, the media files before the cache records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearMediaRxWorkerTest {
    /**
     * Filled only by the fake builders. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private val cleared = mutableListOf<String>()

    @After
    fun stop() {
        // run calls startKoin in each test, and Koin refuses a second start while one is still
        // running.
        stopKoin()
    }

    /**
     * Builds an interface instance whose every method returns null. It fills worker parameters
     * that these tests give no behaviour.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun run(input: Data): ListenableWorker.Result {
        startKoin {
            modules(module {
                // Completable.fromAction is lazy, so "media" is recorded when the worker
                // subscribes, not when build is called.
                single<CompletableBuilder> { object : CompletableBuilder { override fun build() = Completable.fromAction { cleared += "media" } } }
                single<CacheRecordsBuilder> { object : CacheRecordsBuilder { override fun build() = Completable.fromAction { cleared += "cache" } } }
            })
        }
        // The executor lambda runs each task on the calling thread; the run attempt count and
        // generation are both 0.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, { it.run() },
            none<TaskExecutor>(), WorkerFactory.getDefaultWorkerFactory(), none<ProgressUpdater>(), none<ForegroundUpdater>(),
        )
        // blockingGet waits for the worker's Single, so cleared is complete when run returns.
        return ClearMediaRxWorker(ApplicationProvider.getApplicationContext(), params).createWork().blockingGet()
    }

    @Test
    fun clearsTheMediaFilesThenTheCacheRecords() {
        val result = run(Data.Builder().putInt(ClearMediaRxWorker.KEY_CLEAR_MEDIA, ClearMediaRxWorker.OPTION_ALL).build())
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("media", "cache"), cleared)
    }

    @Test
    fun failsWithoutAnOptionAndClearsNothing() {
        // Data.EMPTY carries no KEY_CLEAR_MEDIA value; the result is failure and neither builder's
        // Completable ran.
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY))
        assertEquals(emptyList<String>(), cleared)
    }
}
