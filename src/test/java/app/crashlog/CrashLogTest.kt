package app.crashlog

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import logging.ErrorLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The crash log: from the program's start, what the app reports goes to its error log file (logging.FileLogger over
 * XLog), and the settings' developer entry (CrashLogSharer) shares a copy of it.
 */
@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    @Test
    fun aReportedErrorIsInTheCrashLogThatTheSettingsShare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ErrorLogger.report(IllegalStateException("Afspilningen stoppede"))
        // XLog's file printer writes on its own thread.
        val log = File(app.cacheDir, "xlog/ERROR")
        val until = System.currentTimeMillis() + 30_000
        while (!(log.exists() && "Afspilningen stoppede" in log.readText()) && System.currentTimeMillis() < until) Thread.sleep(20)

        GlobalContext.get().get<CrashLogSharer>().run()

        val chooser = shadowOf(app).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val copy = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The provider's address names the copy in the external cache (crash_log_paths).
        val text = File(app.externalCacheDir, copy.lastPathSegment!!).readText()
        assertTrue(text, "Afspilningen stoppede" in text)
    }
}
