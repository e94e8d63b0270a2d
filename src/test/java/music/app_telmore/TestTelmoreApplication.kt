package music.app_telmore

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.dispatch3.DispatchScope
import io.reactivex.rxjava3.schedulers.Schedulers
import keystore.AndroidKeyStoreStandIn
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Method
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * The program's application for tests (robolectric.properties names it): Robolectric creates a new
 * application for every test in one process, and KoinStarter may start the container once per
 * process, so it is stopped after each test.
 */
class TestTelmoreApplication : TelmoreApplication(), TestLifecycleApplication {
    init {
        // The host has no Android Keystore; the stand-in takes its place (once per process).
        java.security.Security.addProvider(AndroidKeyStoreStandIn())
    }

    // WorkManager keeps its instance in a static, which would hold the first test's application, database and work for
    // the whole run: each test's application gets its own, on threads that end with the test. What WorkManager hands it
    // after the test's end (its running work finishing) is dropped: rejected, it was logged as an error after each test.
    private val work = ThreadPoolExecutor(2, 2, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), ThreadPoolExecutor.DiscardPolicy())

    override fun onCreate() {
        // A device's package manager names the application's process after its package; the host leaves the application's
        // own ApplicationInfo without that name (it fills it in place only while the manifest's application holds no
        // meta-data), and WorkManager, whose process name then differs from it, ignored all work as a secondary process's.
        applicationInfo.processName = applicationInfo.processName ?: packageName
        val config = Configuration.Builder().setExecutor(work).setTaskExecutor(work).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, config, WorkManagerTaskExecutor(work)))
        // A first start (no process count stored) relaunches the app and ends the process
        // (app.startup.AppLifecycleObserver), and so the host: here the app has started once before.
        getSharedPreferences("MUSIC_SETTINGS", MODE_PRIVATE).edit().putString("KEY_STATE_APP_PROCESS_COUNT", "1").commit()
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // What the start posted to the steady-startup and steady-background threads runs before the container stops.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        work.shutdown()
        // Robolectric drops the main looper's messages at a test's end, among them Compose's dispatch of its queued work;
        // its dispatcher (one for the process) would wait for that dispatch for good, and no later page would draw. The
        // queued work goes with the messages.
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }
        if ((main.get(null) as Lazy<*>).isInitialized()) {
            val compose = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(compose, false)
            for (name in listOf("toRunTrampolined", "toRunOnFrame"))
                (AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(compose) as MutableCollection<*>).clear()
        }
        // AppCompat keeps the delegates of all activities not destroyed in a static register (weak references, held until a
        // garbage collection), and a night mode or locale set later recreates them all: a later test (the appearance page's
        // dark choice) recreated this test's launcher too, whose window still counted on a message-queue barrier that the
        // host dropped with the looper's messages ("synchronization barrier token has not been posted"). This test's
        // activities end with it.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        synchronized(AppCompatDelegate::class.java.getDeclaredField("sActivityDelegatesLock").apply { isAccessible = true }.get(null)) {
            (delegates.get(null) as MutableCollection<*>).clear()
        }
        // The test's streams that never end hold their Rx workers' threads; they end with the test, and the next test
        // starts new schedulers, so one process does not gather thousands of threads.
        Schedulers.shutdown()
        Schedulers.start()
        // The next test's application logs to its own files.
        logging.ErrorLogger.loggers.clear()
    }

    companion object {
        /** The program ends (what the application ran stops, as at [test]'s end) and a new application starts over the same files. */
        fun restart(test: Method) {
            val old = RuntimeEnvironment.getApplication()
            (old as TestTelmoreApplication).afterTest(test)
            val app = TestTelmoreApplication()
            ReflectionHelpers.callInstanceMethod<Any>(Application::class.java, app, "attach", ClassParameter.from(Context::class.java, old.baseContext))
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(old.baseContext, "mPackageInfo"), "mApplication", app)
            RuntimeEnvironment.application = app
            app.onCreate()
        }
    }
}
