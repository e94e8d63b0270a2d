/*
 * Acts on tab selections from the SelectedTabProvider while the activity is resumed. Each
 * published tab is matched to its tab view by id. If the stored setting already names that tab,
 * the navigation stack pops back; otherwise the delegate simulates a click on the view. The
 * subscription starts in onResume and is cleared in onPause, and onDestroy disposes the container.
 */
package lifecycle3

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.e247.telmore.R
import app.disposable.addTo
import music.settings_api.data.SettingsConstant
import androidx.navigation.K
import navhost.findNavController
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import app.settings.usecase.SettingValueSource
import app.deeplink.SelectedTabProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NavigationTabDelegate(
    activity: BaseActivity,
    val navigationHost: SelectedTabProvider,
    val selectedTab: SettingValueSource<SettingsConstant.SelectedTab.Tab>
) : ActivityPlugin {

    /**
     * The constructor takes a BaseActivity but stores it as AppCompatActivity, which gives access
     * to supportFragmentManager.
     */
    val activity: AppCompatActivity = activity

    /**
     * Holds the onResume subscription: it is cleared on pause so the next resume can add a new
     * one, and disposed on destroy.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {}
    override fun onResume() {
        // Each resume subscribes again on the main thread, because the previous subscription was
        // cleared in onPause.
        subscribeObservableOnMainThread(navigationHost.build()) { navigationTab: SettingsConstant.SelectedTab.Tab ->
            val tabItem = when (navigationTab) {
                SettingsConstant.SelectedTab.Tab.FRONT_PAGE -> activity.findViewById<View>(R.id.home_graph)
                SettingsConstant.SelectedTab.Tab.MY_MUSIC -> activity.findViewById<View>(R.id.my_music_graph)
                SettingsConstant.SelectedTab.Tab.SEARCH -> activity.findViewById<View>(R.id.search_start_graph)
                SettingsConstant.SelectedTab.Tab.STATIONS -> activity.findViewById<View>(R.id.stations_graph)
                else -> null
            }
            val fm = activity.supportFragmentManager
            // A tab is ignored when it has no branch above or its view is not in the layout.
            if (tabItem != null) {
                // The stored tab is read at each emission, so a SEARCH request while the setting
                // holds SEARCH takes the pop branch, and any other stored value leads to a click.
                val selected = selectedTab.get(SettingsConstant.SelectedTab)
                if (selected == navigationTab) {
                    // Re-selecting the current tab pops back to the start destination
                    val navController = activity.findNavController()
                    navController.popBackStack(
                        navController.graph.K,
                        false
                    )
                } else {
                    // The variable starts as null so that the object below can refer to itself,
                    // and the elvis return covers the case where it is still unset.
                    var fragmentCallback: FragmentManager.FragmentLifecycleCallbacks? = null
                    fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentResumed(
                            fragmentManager: FragmentManager,
                            fragment: Fragment
                        ) {
                            super.onFragmentResumed(fragmentManager, fragment)
                            fm.unregisterFragmentLifecycleCallbacks(fragmentCallback ?: return)
                        }
                    }
                    // The callback is registered before the click so that it sees the first
                    // fragment resumed after the switch and removes itself, and false limits it to
                    // this manager's own fragments.
                    fm.registerFragmentLifecycleCallbacks(fragmentCallback, false)
                    // callOnClick runs the view's click listener as a tap would, so the view's own
                    // listener performs the tab switch.
                    tabItem.callOnClick()
                }
            }
        }.addTo(disposables)
    }

    override fun onPause() {
        // clear disposes the current subscription but keeps the container usable for the next
        // onResume.
        disposables.clear()
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // dispose makes the container dispose anything added to it later.
        disposables.dispose()
    }

    override fun onFinish() {
    }

    override fun onPostResume() {}

    override fun onNewIntent(intent: Intent?) {}

    override fun onRestart() {}

    override fun onBackPressed(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false
}
