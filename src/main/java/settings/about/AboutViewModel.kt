/*
 * Builds the About screen's rows (app version, support key and, when developer mode is on, a row
 * to turn it off) and publishes them through itemsState. Each row carries its own click lambda;
 * the version row counts taps and, on the tenth tap while developer mode is off, shows a
 * confirmation dialog. Each developer mode change writes the setting and then rebuilds the whole
 * list. Page-view tracking is delegated to baseDelegate, and this class supplies the breadcrumb.
 */
package settings.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.version2.VersionCodeSource
import app.version2.VersionNameSource
import com.e247.telmore.R
import navigation.DialogNavigator
import dialog.event.DialogEvent
import java.util.Locale
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant.DeveloperMode
import music.settings_api.data.SettingsConstant.DeveloperMode.Mode
import music.settings_api.data.SettingsConstant.SupportKey
import app.rx.ZenvaLixConfig
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import settings.request.SetSettingsRequest
import strings.StringResolver
import app.events.PageViewTracker

class AboutViewModel(
    private val supportKeyStore: SettingValueSource<String>,
    private val appVersionProvider: VersionCodeSource,
    private val buildProvider: VersionNameSource,
    private val developerModeStore: SettingUpdateSink<Mode>,
    private val developerModeFlow: SettingValueSource<Mode>,
    private val dialogNavigator: DialogNavigator,
    private val stringResolver: StringResolver,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val navigator: ZenvaLixConfig,
    private val baseDelegate: PageViewTracker,
) :
    ViewModel(),
    PageViewTracker by baseDelegate {
    /**
     * Taps on the version row; only the exact value 10 opens the dialog, and Cancel or the disable
     * row resets it to 0.
     */
    var clickCount = 0
    val itemsState = MutableLiveData<List<ItemViewModel>>()

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb {
        return analyticsNavigationBreadCrumb
    }

    /**
     * Builds the first list and records one page view per view model instance.
     */
    init {
        itemsState.value = buildItems()
        viewPage()
    }

    data class ItemViewModel(
        val title: Int,
        val value: String,
        val clickable: Boolean,
        val clickAction: () -> Unit,
    )

    private fun buildItems(): ArrayList<ItemViewModel> {
        val items = arrayListOf<ItemViewModel>()
        val build = buildProvider.get()
        val version = appVersionProvider.get()
        /**
         * Both parts are needed: build "1.2.3" with version 45 gives "1.2.3 (45)"; if either is
         * null, the row shows "-//-".
         */
        val versionValue = if (build != null && version != null) {
            "$build ($version)"
        } else {
            "-//-"
        }
        val supportKey = zi.r_2.D0(supportKeyStore.get(SupportKey), 7).lowercase(Locale.getDefault())
        // The tenth tap on the version row offers to switch developer mode on.
        items.add(ItemViewModel(R.string.SettingsAppVersion, versionValue, true) {
            // The count has no cap, so taps 11 onward skip the dialog until Cancel or the disable
            // row resets it.
            ++clickCount
            if (clickCount == 10) {
                // If developer mode is already on, the tenth tap does nothing and the counter is
                // left unchanged.
                if (developerModeFlow.get(DeveloperMode) == Mode.OFF) {
                    dialogNavigator.show(
                        DialogEvent(
                            stringResolver.getString(R.string.SettingsDialogDeveloperMode),
                            stringResolver.getString(R.string.SettingsDialogDeveloperModeText),
                            stringResolver.getString(R.string.Button_Ok),
                            stringResolver.getString(R.string.Cancel),
                            {
                                developerModeStore.update(SetSettingsRequest(DeveloperMode, Mode.ON))
                                // Rebuilds so the rows are computed again from the mode read after
                                // this update.
                                itemsState.value = buildItems()
                            },
                            { clickCount = 0 },
                        )
                    )
                }
            }
        })
        items.add(ItemViewModel(R.string.SettingsSupportKey, supportKey, false, NoOpAction))
        /**
         * The mode is read only when the list is built; the list does not react to mode changes
         * made outside these actions.
         */
        if (developerModeFlow.get(DeveloperMode) == Mode.ON) {
            items.add(ItemViewModel(R.string.SettingsDisableDeveloperMode, "", true) {
                developerModeStore.update(SetSettingsRequest(DeveloperMode, Mode.OFF))
                // Resetting here lets ten fresh taps offer the dialog again.
                clickCount = 0
                itemsState.value = buildItems()
            })
        }
        return items
    }
}
