/*
 * Forwards each selected tab into the SelectedTabStore, which SelectedTabSupplier observes.
 */
package app.deeplink

import app.settings.tab.SelectedTabStore
import music.settings_api.data.SettingsConstant

class SelectedTabHandler(private val tabSelector: SelectedTabStore) : SelectedTabAction {
    override fun accept(param: SettingsConstant.SelectedTab.Tab) = tabSelector.emit(param)
}
