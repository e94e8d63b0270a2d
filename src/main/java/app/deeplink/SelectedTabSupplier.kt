/*
 * Exposes the SelectedTabStore's observed tabs, the store SelectedTabHandler emits into.
 */
package app.deeplink

import app.settings.tab.SelectedTabStore
import music.settings_api.data.SettingsConstant

class SelectedTabSupplier(private val tabSelector: SelectedTabStore) : SelectedTabProvider {
    override fun build() = tabSelector.observe()
}
