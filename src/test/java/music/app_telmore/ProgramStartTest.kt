package music.app_telmore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    @Test
    fun theManifestsApplicationStartsAndRunsItsInitializers() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(application is TelmoreApplication)
    }
}
