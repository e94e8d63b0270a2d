package app.main.shell

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref

/**
 * Waits for the tab switch that SettingsNavigationHandler starts: on the next back stack change it
 * opens the pending setting and removes itself ([self] holds this listener).
 */
class PendingSettingListener(
    private val handler: SettingsNavigationHandler,
    private val settingType: String,
    private val self: Ref.ObjectRef<PendingSettingListener>,
    private val fragmentManager: FragmentManager,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        self.element?.let { fragmentManager.removeOnBackStackChangedListener(it) }
        handler.navigateToSetting(settingType)
    }
}
