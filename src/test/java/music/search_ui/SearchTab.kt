package music.search_ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.navigation_ui.activity.MainNavigationActivity
import org.robolectric.Robolectric

/** The program started from its launcher intent, as a user starts it, with the Søg tab picked in its bottom navigation. */
fun searchTab(): MainNavigationActivity {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
    val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
    tabs.selectedItemId = tabs.menu.getItem(1).itemId
    return activity
}
