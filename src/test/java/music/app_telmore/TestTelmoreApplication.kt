package music.app_telmore

import app.dispatch3.DispatchScope
import io.reactivex.rxjava3.schedulers.Schedulers
import keystore.AndroidKeyStoreStandIn
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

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

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // What the start posted to the steady-startup and steady-background threads runs before the container stops.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        stopKoin()
        // The test's streams that never end hold their Rx workers' threads; they end with the test, and the next test
        // starts new schedulers, so one process does not gather thousands of threads.
        Schedulers.shutdown()
        Schedulers.start()
        // The next test's application logs to its own files.
        logging.ErrorLogger.loggers.clear()
    }
}
