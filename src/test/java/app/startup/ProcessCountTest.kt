package app.startup

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.renrerio.LaunchCountCondition2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferences.PreferenceLookup

/**
 * The start counts the app's processes (the test application's host has started it once before), and the new
 * features' launch count condition holds from the third.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessCountTest {
    @Test
    fun eachStartCountsAProcessAndTheThirdMeetsTheLaunchCountCondition() {
        val koin = GlobalContext.get()
        val count = { koin.get<PreferenceLookup>()["KEY_STATE_APP_PROCESS_COUNT"].get() }
        assertEquals("2", count())
        assertFalse(koin.get<LaunchCountCondition2>().get())

        AppLifecycleObserver(ApplicationProvider.getApplicationContext<Application>()).start()
        assertEquals("3", count())
        assertTrue(koin.get<LaunchCountCondition2>().get())
    }
}
