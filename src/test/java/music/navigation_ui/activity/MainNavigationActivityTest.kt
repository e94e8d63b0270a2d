package music.navigation_ui.activity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The program's start: its launch intent opens MainNavigationActivity, made from the program's own wiring, with its bottom tabs. */
@RunWith(RobolectricTestRunner::class)
class MainNavigationActivityTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theLaunchIntentOpensTheLauncherWithItsTabs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainNavigationActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNav).menu
        assertEquals(listOf("Forside", "Søg", "Stationer", "Log ind"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
