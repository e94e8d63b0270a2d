/*
 * Contract for supplying an observable stream of the selected tab.
 */
package app.deeplink

import app.core.function.ObservableSupplier
import music.settings_api.data.SettingsConstant

interface SelectedTabProvider : ObservableSupplier<SettingsConstant.SelectedTab.Tab>
