/*
 * Checks that the application Robolectric creates from the manifest is the program's own
 * application class. It also checks that starting it has put up Koin's global container, bound to
 * that same application as its Context.
 */
package music.app_telmore

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    @Test
    fun theManifestsApplicationStartsAndRunsItsInitializers() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(application is TelmoreApplication)
        // KoinStarter, one of AppModules' initializers, has started the container on the application.
        assertSame(application, GlobalContext.get().get<Context>())
    }
}
