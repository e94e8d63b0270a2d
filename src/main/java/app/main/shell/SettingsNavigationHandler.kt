/*
 * Activity plugin that, on each resume, checks for a pending setting request and opens the
 * matching settings page. When the front page tab is selected, it navigates immediately. Otherwise
 * it registers a PendingSettingListener on the fragment back stack and clicks the selected tab's
 * graph view. navigateToSetting maps the request string to a settings deeplink. The other
 * lifecycle and input callbacks do nothing.
 */
package app.main.shell

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.q_2
import androidx.appcompat.app.AppCompatActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.deeplink2.SettingsDeeplink
import app.deeplink3.OpenSettingsHandler
import app.settings3.SettingChangedSource
import com.e247.telmore.R
import kotlin.jvm.internal.Ref
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_api.domain.model.OpenSettingsRequest
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

class SettingsNavigationHandler(
    activity: BaseActivity,
    private val pendingSetting: SettingChangedSource,
    private val selectedTab: SettingValueSource<SettingsConstant.SelectedTab.Tab>,
    private val navigator: OpenSettingsHandler

) : ActivityPlugin {
    private val activity : AppCompatActivity = activity
    override fun onResume() {
        // Nothing happens when no setting is pending.
        pendingSetting.get().ifPresent { settingType ->
            val selectedTabValue = selectedTab.get(SettingsConstant.SelectedTab)
            val backStackForTab = activity.supportFragmentManager
            // Only the non-front-page branch uses this id; any tab besides the three listed gives
            // null, so no view is clicked.
            val navHostIdToLookFor = when(selectedTabValue) {
                SettingsConstant.SelectedTab.Tab.FRONT_PAGE -> {
                    R.id.home_graph
                }
                SettingsConstant.SelectedTab.Tab.MY_MUSIC -> {
                    R.id.my_music_graph
                }
                SettingsConstant.SelectedTab.Tab.SEARCH -> {
                    R.id.search_start_graph
                }
                else -> null
            }
            if (selectedTabValue == SettingsConstant.SelectedTab.Tab.FRONT_PAGE) {
                navigateToSetting(settingType)
            } else {
                // Other tabs are selected first; the listener opens the setting afterwards.
                val tabListener = Ref.ObjectRef<PendingSettingListener>().let { holder ->
                    PendingSettingListener(this, settingType, holder, backStackForTab).also {
                        // The holder is filled after construction, so the listener can reach its
                        // own instance through it once it runs.
                        holder.element = it
                    }
                }
                backStackForTab.addOnBackStackChangedListener(tabListener)
                // With a null id, or no view found for that id, nothing is clicked, and the
                // registered listener waits for some other back stack change.
                navHostIdToLookFor?.let { idToLook ->
                    activity.findViewById<View?>(idToLook)?.callOnClick()
                }
            }
        }
    }

    /**
     * Only "language" and "storage" are recognised, opening the language and download settings;
     * for example, "storage" goes to SettingsDeeplink.Download, and any other string is passed to
     * q_2.k with a fixed message.
     */
    fun navigateToSetting(settingType:String) {
        when {
            settingType == "language" -> navigator.accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty(), SettingsDeeplink.Language))
            settingType == "storage" -> navigator.accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty(), SettingsDeeplink.Download))
            else -> {
                q_2.k("No settings change value match")
            }
        }
    }

    override fun onGenericMotionEvent() {
    }

    override fun onPause() {
    }

    override fun onUserInteraction() {
    }

    override fun onStart() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun onStop() {
    }

    override fun onFinish() {
    }

    override fun onDestroy() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
    }
}
